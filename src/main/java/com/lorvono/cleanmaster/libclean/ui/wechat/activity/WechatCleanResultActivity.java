/*
 * Result screen for a clean. It reads the title string and the freed byte count from its intent
 * and shows both, with the count formatted as a size.
 */
package com.lorvono.cleanmaster.libclean.ui.wechat.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;

/**
 * Shows what a clean freed: the "title" extra and the "data" extra (bytes) formatted as a size.
 */
public class WechatCleanResultActivity extends BaseActivity<ViewBinding> {

    @Override
    public ViewBinding getViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_wechat_clean_result, null);
        // The lambda stands in for a generated binding by returning the inflated root.
        return () -> root;
    }

    @Override
    public void initView() {
        findViewById(R.id.image_result_back).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.text_result_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.text_result_size)).setText(FileUtils.formatSize(getIntent().getLongExtra("data", 0L)));
    }
}
