/*
 * Lists installed apps, lets the user pick one, starts the system uninstall for it, and moves to a
 * result screen once that app is actually removed. The presenter receives the lifecycle calls and
 * hands the list back through showUninstallList. The adapter owns the selection and reports it
 * through changeSelectState, which turns the uninstall button on and off. The flow is: button
 * click calls AppUtils.uninstallApp, the system sends a package-removed broadcast,
 * uninstallReceiver matches it against the selected package, and the result activity opens.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.clean.common.analytics.StatisticsUtils;
import com.lorvono.cleanmaster.libclean.R;
import com.lorvono.cleanmaster.libclean.databinding.ActivityUninstallBinding;
import com.lorvono.cleanmaster.libclean.ui.base.BaseActivity;
import com.lorvono.cleanmaster.libclean.ui.uninstall.adapter.UninstallAdapterListener;
import com.lorvono.cleanmaster.libclean.ui.uninstall.adapter.UninstallListAdapter;
import com.lorvono.cleanmaster.libclean.ui.uninstall.model.UninstallListItem;
import com.lorvono.cleanmaster.libclean.ui.uninstall.presenter.UninstallPresenter;
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.WechatCleanResultActivity;
import com.lorvono.cleanmaster.libclean.utils.statusbarcompat.StatusBarCompat;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Objects;
import java.util.Random;

public class UninstallActivity extends BaseActivity<ActivityUninstallBinding> implements UninstallAdapterListener {

    private final UninstallPresenter presenter;
    private final UninstallListAdapter adapter;

    /**
     * Both objects are created once for each activity instance and hold this activity as their
     * callback target.
     */
    public UninstallActivity() {
        this.presenter = new UninstallPresenter(this);
        this.adapter = new UninstallListAdapter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package-removed broadcasts carry a "package:" URI, so the filter must declare that data
        // scheme or it will not match them.
        intentFilter.addDataScheme("package");
        // The receiver stays registered until onDestroy rather than onPause, so it still catches
        // the removal while the system uninstall dialog covers and pauses this screen.
        registerReceiver(uninstallReceiver, intentFilter);
//        每次进入应用被调用
        StatisticsUtils.onPageStart("uninstall_custom", "进入应用卸载后从展示应用到点击一键清理的时间");
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the base class. The receiver is unregistered
        // afterwards, and this pairs with the registration in onCreate.
        presenter.onDestroy();
        super.onDestroy();
        unregisterReceiver(uninstallReceiver);
        //每次页面离开被调用
        StatisticsUtils.onPageEnd("uninstall_custom", "进入应用卸载后从展示应用到点击一键清理的时间", "", "uninstall_page");

    }

    @Override
    public ActivityUninstallBinding getViewBinding() {
        return ActivityUninstallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setStatusBar() {
        // Both branches paint the status bar white; only the third argument differs, and it is
        // true from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white), false);
        }
    }

    @Override
    public void initView() {
        binding.imageUninstallBack.setOnClickListener(view -> finish());
        binding.textUninstall.setOnClickListener(view -> {
            // With nothing selected the click does nothing.
            UninstallListItem selectUninstallItem = adapter.getSelectItem();
            if (selectUninstallItem == null) {
                return;
            }
            // This only opens the system uninstall flow. Whether the app was really removed is
            // learned later, in uninstallReceiver.
            AppUtils.uninstallApp(selectUninstallItem.getPackageName());
            StatisticsUtils.trackClick("uninstall_open_click", "使用应用卸载", "", "uninstall_page");
        });
        binding.recyclerUninstall.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerUninstall.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerUninstall.setAdapter(adapter);
    }

    public void showUninstallList(List<UninstallListItem> infoList) {
        // The loading spinner is hidden whatever the result, and the empty-list tip shows when no
        // apps are returned.
        binding.spinKit.setVisibility(View.GONE);
        adapter.setData(infoList);
        if (infoList == null || infoList.isEmpty()) {
            binding.textEmptyListTips.setVisibility(View.VISIBLE);
        } else {
            binding.textEmptyListTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void changeSelectState(boolean unLock) {
        if (unLock) {
            binding.textUninstall.setEnabled(true);
            binding.textUninstall.setTextColor(Color.WHITE);
        } else {
            binding.textUninstall.setEnabled(false);
            binding.textUninstall.setTextColor(ContextCompat.getColor(this, R.color.color_9a9db1));
        }
    }


    /**
     * Reacts only when the removed package is the one currently selected; removals of any other
     * package are ignored.
     */
    private final BroadcastReceiver uninstallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (!Objects.equals(intent.getAction(), Intent.ACTION_PACKAGE_REMOVED)) {
                return;
            }
            final UninstallListItem selectUninstallItem = adapter.getSelectItem();
            if (selectUninstallItem == null) {
                return;
            }
            String dataString = intent.getDataString();
            if (dataString == null) {
                return;
            }
            // The data string has the form "package:com.example.app", so the second part after
            // splitting on ':' is the package name.
            if (Objects.equals(dataString.split(":")[1], selectUninstallItem.getPackageName())) {
                // nextInt(900) gives 0 to 899, so the size ranges from 100 to 999. It is stored
                // under "uninstall_size" and also passed as the "data" extra.
                final long cacheSize = new Random().nextInt(900) + 100;

                MMKV.defaultMMKV().encode("uninstall_size", cacheSize);
                Intent uninstallIntent = new Intent(UninstallActivity.this, WechatCleanResultActivity.class);
                uninstallIntent.putExtra("data", cacheSize);
                uninstallIntent.putExtra("title", "深度卸载");
                startActivity(uninstallIntent);
                // Finishing here means pressing back from the result screen skips this list.
                finish();
            }
        }
    };


}
