/*
 * An immutable row for the uninstall list. The constructor takes a package name, an icon, a label
 * and an install time, and each getter returns its value as given. The install time is stored as a
 * ready-to-show string, so the caller formats it before building the item.
 */
package com.lorvono.cleanmaster.libclean.ui.uninstall.model;

import android.graphics.drawable.Drawable;

/**
 * One installed user app in the uninstall list.
 */
public class UninstallListItem {
    private final String packageName;
    private final Drawable appIcon;
    private final String appName;
    /**
     * Already formatted text, not a timestamp, so it cannot be sorted or compared as a time.
     */
    private final String installTime;

    public UninstallListItem(String packageName, Drawable appIcon, String appName, String installTime) {
        this.packageName = packageName;
        this.appIcon = appIcon;
        this.appName = appName;
        this.installTime = installTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getInstallTime() {
        return installTime;
    }
}
