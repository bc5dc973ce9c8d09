/*
 * Fills the finish page from the launching intent's title, num and unit extras, and records back
 * taps through CleanFinishPointer. It registers with the default EventBus in initView and
 * unregisters in onDestroy, so a FinishCleanFinishActivityEvent posted while the page is alive
 * closes it on the main thread.
 */
package com.lorvono.cleanmaster.libclean.ui.finish;

import android.text.TextUtils;
import android.view.View;

import com.lorvono.cleanmaster.libclean.databinding.ActivityCleanFinishBinding;
import com.lorvono.cleanmaster.libclean.event.FinishCleanFinishActivityEvent;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.ui.finish.model.CleanFinishPointer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The page shown after a clean: its title and what was cleaned. Closes on FinishCleanFinishActivityEvent. */
public class CleanFinishActivity extends BaseActivity<ActivityCleanFinishBinding> {

    private CleanFinishPointer pointer;

    @Override
    public ActivityCleanFinishBinding getViewBinding() {
        return ActivityCleanFinishBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // clean_type_key defaults to 0 when the extra is absent; the pointer is built from that
        // value.
        pointer = new CleanFinishPointer(getIntent().getIntExtra("clean_type_key", 0));
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        String num = getIntent().getStringExtra("num");
        // An empty or missing num means nothing was counted, so a fixed message replaces the
        // number and the unit view is hidden.
        if (TextUtils.isEmpty(num)) {
            binding.tvNum.setText("已完成，手机状态良好");
            binding.tvUnit.setVisibility(View.GONE);
        } else {
            binding.tvNum.setText(num);
            binding.tvUnit.setText(getIntent().getStringExtra("unit"));
        }
        binding.tvBack.setOnClickListener(v -> {
            pointer.returnPoint();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key is recorded separately from the on-screen back at tvBack, before the
        // page closes.
        pointer.systemReturnPoint();
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishCleanFinishActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
