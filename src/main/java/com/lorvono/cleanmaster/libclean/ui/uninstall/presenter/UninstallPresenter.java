/*
 * Loads the device's installed apps off the main thread, keeps only non-system apps other than
 * this one, and hands them to the activity as list items. onCreate starts the load, and the RxJava
 * chain runs AppUtils.getAllInstalledApps and mapList on the io scheduler, then delivers to the
 * activity on the main thread. onDestroy cancels pending work before dropping the activity
 * reference.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall.presenter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvono.cleanmaster.libclean.ui.uninstall.UninstallActivity;
import com.lorvono.cleanmaster.libclean.ui.uninstall.model.UninstallListItem;
import com.lorvono.cleanmaster.libclean.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UninstallPresenter {

    private UninstallActivity activity;
    /**
     * Collects every subscription started here so that onDestroy can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public UninstallPresenter(UninstallActivity activity) {
        this.activity = activity;
    }

    public void onPause() {

    }

    public void onResume() {

    }

    public void onCreate() {
        loadUninstallList();
    }

    public void onDestroy() {
        // Disposing first stops result callbacks, which call into activity, before the reference
        // is nulled.
        disposables.dispose();
        activity = null;
    }

    private void loadUninstallList() {
        Disposable disposable = Observable
                .just(activity)
                .map(AppUtils::getAllInstalledApps)
                .map(this::mapList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        uninstallListItems -> activity.showUninstallList(uninstallListItems),
                        throwable -> {
                            // On any error the activity still receives an empty list, so the
                            // screen always gets a result.
                            throwable.printStackTrace();
                            activity.showUninstallList(new ArrayList<>());
                        }
                );
        disposables.add(disposable);
    }

    /**
     * Runs on the io thread and builds one item per kept package, in the input order.
     */
    private List<UninstallListItem> mapList(List<PackageInfo> packageInfos) {
        PackageManager pm = activity.getPackageManager();
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        String appPackageName = activity.getPackageName();
        List<UninstallListItem> items = new ArrayList<>();
        for (PackageInfo pi : packageInfos) {
            ApplicationInfo appInfo = pi.applicationInfo;
            boolean isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // Skips any app with the FLAG_SYSTEM bit set, and also this app's own package so it is
            // never listed.
            if (isSystemApp || Objects.equals(appPackageName, pi.packageName)) {
                continue;
            }
            items.add(
                    new UninstallListItem(
                            pi.packageName,
                            appInfo.loadIcon(pm),
                            appInfo.loadLabel(pm).toString(),
                            TimeUtils.millis2String(pi.firstInstallTime, format)
                    )
            );
        }
        return items;
    }
}
