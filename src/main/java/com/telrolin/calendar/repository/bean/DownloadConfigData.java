/*
 * Holds one download config's fields; callers read the app name, package name and download URL
 * through the getters, each null when absent.
 */
package com.telrolin.calendar.repository.bean;

/**
 * A download config as the config server sends it.
 */
public class DownloadConfigData {
    private String downType;
    private String downFlag;
    private String appName;
    private String packageName;
    private String downloadUrl;

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
