/*
 * Static entry points for the app's cleaning tools. Each click handler records a statistics event,
 * then either opens the tool's activity or, when a PreferenceUtil time check returns false, goes
 * straight to the shared finish page with a Bundle of title, clean_type_key, num, unit and unused.
 * The junk cleaner also looks for an existing scan in ScanDataHolder and, without one, goes
 * through a storage-permission request that may end in a dialog linking to the app's settings.
 * checkScanState creates the shared scan presenter that checkStoragePermission later stops.
 */
package com.lorvono.cleanmaster.libclean;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.clean.common.analytics.StatisticsUtils;
import com.google.gson.Gson;
import com.lorvono.cleanmaster.libclean.bean.CountEntity;
import com.lorvono.cleanmaster.libclean.event.FinishCleanFinishActivityEvent;
import com.lorvono.cleanmaster.libclean.ui.gifmaker.activity.GifShowActivity;
import com.lorvono.cleanmaster.libclean.ui.onekeyspeed.activity.PhoneAccessActivity;
import com.lorvono.cleanmaster.libclean.ui.onkeyclick.activity.NowCleanActivity;
import com.lorvono.cleanmaster.libclean.ui.onkeyclick.presenter.NewPlusCleanMainPresenter;
import com.lorvono.cleanmaster.libclean.ui.tiktok.activity.TikTokCleanActivity;
import com.lorvono.cleanmaster.libclean.ui.tiktok.util.TikTokUtil;
import com.lorvono.cleanmaster.libclean.ui.uninstall.UninstallActivity;
import com.lorvono.cleanmaster.libclean.ui.wechat.activity.WechatCleanHomeActivity;
import com.lorvono.cleanmaster.libclean.utils.AndroidUtil;
import com.lorvono.cleanmaster.libclean.utils.AppUtils;
import com.lorvono.cleanmaster.libclean.utils.ContextUtils;
import com.lorvono.cleanmaster.libclean.utils.PreferenceUtil;
import com.lorvono.cleanmaster.libclean.utils.SPUtil;
import com.lorvono.cleanmaster.libclean.utils.ScanDataHolder;
import com.lorvono.cleanmaster.libclean.utils.StartFinishActivityUtil;

import org.greenrobot.eventbus.EventBus;

public class CleanManager {
    public static void oneKeyClick(Activity activity) {
        // With a null activity nothing happens, not even the statistics event.
        if (activity == null) {
            return;
        }
        StatisticsUtils.trackClick("clean_space_click", "打开一键清理", "click", "clean_space_page");
        // When the time check passes, a finished scan with at least one junk group opens
        // NowCleanActivity directly; otherwise the permission request decides what opens.
        if (PreferenceUtil.getNowCleanTime()) {
            if (ScanDataHolder.getInstance().getScanState() > 0 && ScanDataHolder.getInstance().getmJunkGroups().size() > 0) {
                activity.startActivity(new Intent(activity, NowCleanActivity.class));
            } else {
                checkStoragePermission(activity);
            }
        } else {
            // Otherwise the last cleaning result is read as JSON; the empty default makes Gson
            // return null, which falls through to the same scan path as above.
            String cleanedData = SPUtil.getString(ContextUtils.getApplication(), "mkv_key_home_cleaned_data", "");
            CountEntity countEntity = new Gson().fromJson(cleanedData, CountEntity.class);
            if (countEntity != null) {
                // 跳转到垃圾清理完成页
                Bundle bundle = new Bundle();
                bundle.putString("title", ContextUtils.getApplication().getResources().getString(R.string.tool_suggest_clean));
                // Type 2 marks the junk cleaner on the finish page; the WeChat handler uses 3 and
                // the speed-up handler uses 1.
                bundle.putInt("clean_type_key", 2);
                bundle.putString("num", countEntity.getTotalSize());
                bundle.putString("unit", countEntity.getUnit());
                bundle.putBoolean("unused", true);
                StartFinishActivityUtil.Companion.gotoFinish(activity, bundle);
            } else {
                // 开始扫描
                if (ScanDataHolder.getInstance().getScanState() > 0 && ScanDataHolder.getInstance().getmJunkGroups().size() > 0) {
                    activity.startActivity(new Intent(activity, NowCleanActivity.class));
                } else {
                    checkStoragePermission(activity);
                }
            }
        }
    }

    public static void onCleanWxClick(Context context) {
        StatisticsUtils.trackClick("clean_wechat_click", "打开微信专清", "click", "clean_wechat_page");
        // WeChat must be installed; if it is not, only a short toast is shown.
        if (AndroidUtil.isWeixinAvilible(ContextUtils.getApplication())) {
            if (PreferenceUtil.getWeChatCleanTime()) {
                context.startActivity(new Intent(context, WechatCleanHomeActivity.class));
            } else {
                Bundle extras = new Bundle();
                extras.putString("title", ContextUtils.getApplication().getString(R.string.tool_chat_clear));
                extras.putInt("clean_type_key", 3);
                // num and unit are empty strings here, unlike the junk cleaner, which fills them
                // from the saved result.
                extras.putString("num", "");
                extras.putString("unit", "");
                extras.putBoolean("unused", true);
                StartFinishActivityUtil.Companion.gotoFinish(context, extras);
            }
        } else {
            ToastUtils.showShort(R.string.tool_no_install_chat);
        }
    }

    public static void clickDY(Context context) {
        StatisticsUtils.trackClick("clean_tiktok_click", "打开抖音专清", "click", "clean_tiktok_page");
        // The check is by exact package name, so only that package counts as installed.
        if (TikTokUtil.INSTANCE.checkAppInstalled(context, "com.ss.android.ugc.aweme")) {
            context.startActivity(new Intent(context, TikTokCleanActivity.class));
        } else {
            ToastUtils.showShort("您还未安装抖音！");
        }
    }

    public static void clickKS(Context context) {
        StatisticsUtils.trackClick("clean_kwai_click", "打开快手专清", "click", "clean_kwai_page");
        // Unlike clickDY, installation is checked with the application context rather than the
        // given one.
        if (TikTokUtil.INSTANCE.checkAppInstalled(ContextUtils.getApplication(), "com.smile.gifmaker")) {
            context.startActivity(new Intent(context, GifShowActivity.class));
        } else {
            ToastUtils.showShort("您还未安装快手！");
        }
    }

    public static void onOneKeySpeedClick(Context context) {
        StatisticsUtils.trackClick("optimize_click", "打开手机优化页面", "click", "optimize_page");
        if (PreferenceUtil.getCleanTime()) {
            Bundle bundle = new Bundle();
            // The title goes under title_name here, while the finish-page bundles use title.
            bundle.putString("title_name", ContextUtils.getApplication().getString(R.string.tool_one_key_speed));
            Intent intent = new Intent(context, PhoneAccessActivity.class);
            context.startActivity(intent.putExtras(bundle));
        } else {
            // When the time check fails, any open finish page is told through EventBus to close
            // before a new one opens with type 1.
            EventBus.getDefault().post(new FinishCleanFinishActivityEvent());
            Bundle extras = new Bundle();
            extras.putString("title", ContextUtils.getApplication().getString(R.string.tool_one_key_speed));
            extras.putInt("clean_type_key", 1);
            extras.putString("num", "");
            extras.putString("unit", "");
            extras.putBoolean("unused", true);
            StartFinishActivityUtil.Companion.gotoFinish(context, extras);
        }
    }

    public static void onUninstallClick(Context context) {
        StatisticsUtils.trackClick("uninstall_click", "打开应用卸载", "", "uninstall_page");
        context.startActivity(new Intent(context, UninstallActivity.class));
    }

    private static void checkStoragePermission(Activity activity) {
        // The STORAGE string names a permission group known to PermissionUtils; the callback
        // decides between NowCleanActivity and the settings dialog.
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Any scan started by checkScanState is stopped before NowCleanActivity opens; if
                // checkScanState never ran, mPresenter is null and this step is skipped.
                if (mPresenter != null) {
                    mPresenter.stopScanning();
                }
                Intent intent = new Intent(activity, NowCleanActivity.class);
                activity.startActivity(intent);

            }

            @Override
            public void onDenied() {
                // When a rationale should be shown, NowCleanActivity opens anyway. Otherwise, which
                // is always the case below Android 6.0, the dialog pointing to settings appears.
                if (shouldShowPermissionRationale(activity)) {
                    Intent intent = new Intent(activity, NowCleanActivity.class);
                    activity.startActivity(intent);
                } else {
                    showPermissionDialog(activity);
                }
            }
        }).request();
    }


    private static boolean shouldShowPermissionRationale(Activity context) {
        // The runtime rationale API exists only from Android 6.0; older versions report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return false;
    }

    /**
     * Holds the settings dialog currently on screen, or null once it has been dismissed.
     */
    private static AlertDialog permissDlg;

    private static void showPermissionDialog(Context context) {
        // permissDlg keeps only the latest dialog until that dialog is dismissed. The button
        // handlers dismiss whatever it holds at the time of the click.
        permissDlg = new AlertDialog.Builder(context).create();
        permissDlg.setOnDismissListener(d -> { if (permissDlg == d) permissDlg = null; });
        // The custom layout is applied to the window after show(); if getWindow() returns null,
        // the dialog appears without any of the texts or buttons set below.
        permissDlg.show();
        Window window = permissDlg.getWindow();
        if (window != null) {
            window.setContentView(R.layout.alite_redp_send_dialog);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            // The window background is made transparent so only the content view draws.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView mBtnConfim = window.findViewById(R.id.btnOk);
            TextView mBtnCancle = window.findViewById(R.id.btnCancle);
            TextView mTextTip = window.findViewById(R.id.tipTxt);
            TextView mMessage = window.findViewById(R.id.content);
            mBtnCancle.setText("取消");
            mBtnConfim.setText("去设置");
            mTextTip.setText("提示!");
            mMessage.setText("清理功能无法使用，请先开启文件读写权限。");

            // Confirm dismisses first and then opens the app's details settings with the dialog's
            // context.
            mBtnConfim.setOnClickListener(v -> {
                permissDlg.dismiss();
                goSetting(context);
            });
            // Cancel only dismisses; the dismiss listener then clears permissDlg if it still holds
            // this dialog.
            mBtnCancle.setOnClickListener(v -> permissDlg.dismiss());
        }
    }

    private static void goSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Targets this app's own entry in system settings through a package: URI built from the
        // context's package name.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // NEW_TASK lets the intent start from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException on
        // devices without that settings screen.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Shared scan presenter: created on the first checkScanState call and stopped from
     * checkStoragePermission.
     */
    private static NewPlusCleanMainPresenter mPresenter;

    public static void checkScanState(Context context) {
        if (mPresenter == null) {
            mPresenter = new NewPlusCleanMainPresenter();
        }
        // A background scan starts only with storage permission, a passing time check and stale
        // results: no scan yet, no stored count, or a total of at most 52428800 bytes (50 × 1024 ×
        // 1024). For example, a finished scan holding 60 MiB with a count present skips the
        // rescan, while one holding 40 MiB triggers it.
        if (AppUtils.checkStoragePermission(context)
                && PreferenceUtil.getNowCleanTime()
                && (ScanDataHolder.getInstance().getScanState() <= 0 || ScanDataHolder.getInstance().getmCountEntity() == null || ScanDataHolder.getInstance().getTotalSize() <= 52428800L)) {
            // readyScanningJunk is called before scanningJunk on the same presenter each time.
            mPresenter.readyScanningJunk();
            mPresenter.scanningJunk();
        }
    }
}
