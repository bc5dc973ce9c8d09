/*
 * Subclasses such as GifShowActivity reuse this screen by replacing cacheDirs, title and cleanType
 * in their constructors, before onCreate runs. initView wires the views, starts two presenter
 * animations and runs scan on an io thread. showResult then stops the animations, fills the file
 * list and animates the total. clean deletes that list and passes the freed size and cleanType to
 * the finish page.
 */
package com.lorvono.cleanmaster.libclean.ui.tiktok.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.bean.CountEntity;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.ui.tiktok.presenter.TikTokCleanPresenter;
import com.lorvono.cleanmaster.libclean.utils.FileUtils;
import com.lorvono.cleanmaster.libclean.utils.StartFinishActivityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Douyin clean: scans the app's cache folders on external storage while animating, then shows
 * the total and the selection; the button deletes the selected files and opens the finish page.
 */
public class TikTokCleanActivity extends BaseActivity<ViewBinding> {

    /** Cache folders relative to external storage. */
    protected String[] cacheDirs = {"Android/data/com.ss.android.ugc.aweme/cache",
            "Android/data/com.ss.android.ugc.aweme/files/log"};
    /**
     * Shown as the page title and sent as the finish page's title.
     */
    protected String title = "抖音专清";
    /**
     * Sent to the finish page as clean_type_key.
     */
    protected int cleanType = 4;

    private final TikTokCleanPresenter presenter = new TikTokCleanPresenter();
    private final List<File> files = new ArrayList<>();
    /**
     * Whether the single group is chosen; toggling it enables or disables the clean button.
     */
    private boolean selected = true;
    private ObjectAnimator scanAnim;
    private ObjectAnimator roundAnim;
    private Disposable disposable;

    @Override
    public ViewBinding getViewBinding() {
        // Inflates activity_tiktok_clean without a parent and wraps it in a lambda, since getRoot
        // is ViewBinding's only method; views are then found with findViewById.
        View root = getLayoutInflater().inflate(R.layout.activity_tiktok_clean, null);
        return () -> root;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.text_tiktok_title)).setText(title);
        findViewById(R.id.image_tiktok_back).setOnClickListener(view -> finish());
        View mark = findViewById(R.id.text_tiktok_select);
        View button = findViewById(R.id.text_tiktok_clean);
        findViewById(R.id.rel_tiktok_selects).setOnClickListener(view -> {
            selected = !selected;
            mark.setBackgroundResource(selected ? R.mipmap.icon_round : R.mipmap.icon_unselect);
            button.setEnabled(selected);
        });
        button.setOnClickListener(view -> clean());
        scanAnim = presenter.setScanningAnim(findViewById(R.id.image_tiktok_scan));
        roundAnim = presenter.playRoundAnim(findViewById(R.id.image_tiktok_round));
        // scan runs on an io thread and showResult on the main thread, where the views may be
        // touched.
        disposable = Observable.fromCallable(this::scan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResult);
    }

    @Override
    protected void onDestroy() {
        // Assumes initView has run, since disposable and both animators are set there.
        disposable.dispose();
        scanAnim.cancel();
        roundAnim.cancel();
        super.onDestroy();
    }

    private List<File> scan() {
        return FileUtils.findExternalFiles(cacheDirs);
    }

    private void showResult(List<File> found) {
        // Kept for clean, which deletes exactly the files found here.
        files.addAll(found);
        long total = FileUtils.totalSize(found);
        scanAnim.cancel();
        roundAnim.cancel();
        findViewById(R.id.image_tiktok_scan).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_tiktok_scanning).setVisibility(View.GONE);
        CountEntity size = new CountEntity(total);
        ((TextView) findViewById(R.id.text_tiktok_unit)).setText(size.getUnit());
        ((TextView) findViewById(R.id.text_tiktok_select_size)).setText(FileUtils.formatSize(total));
        TextView textTotal = findViewById(R.id.text_tiktok_total);
        // The numeric part of the size is parsed so the total can count up from 0; for example,
        // "12.5 MB" gives 12.5, with MB shown in the unit view.
        presenter.setTextAnim(textTotal, 0, Float.parseFloat(size.getTotalSize()));
        presenter.setTextSizeAnim(textTotal, 60, 44);
        View header = findViewById(R.id.rel_tiktok_header);
        // Reads the header's fixed layout height and shrinks it to two thirds, with the multiply
        // done before the integer division; for example, 600 px becomes 400 px.
        int height = header.getLayoutParams().height;
        presenter.setViewHeightAnim(header, findViewById(R.id.rel_tiktok_selects),
                findViewById(R.id.text_tiktok_clean), height, height * 2 / 3);
    }

    private void clean() {
        // Deletes the scanned files regardless of the toggle; only the button being disabled when
        // unselected keeps this from running.
        CountEntity size = new CountEntity(FileUtils.deleteFiles(files));
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("clean_type_key", cleanType);
        bundle.putString("num", size.getTotalSize());
        bundle.putString("unit", size.getUnit());
        StartFinishActivityUtil.Companion.gotoFinish(this, bundle);
        finish();
    }
}
