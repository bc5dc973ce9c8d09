package com.lorvono.cleanmaster.common.config;

import com.lorvono.cleanmaster.model.IconsEntity;

/**
 * Holds the last bottom navigation config fetched from the config server for the app's lifetime.
 */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    private volatile IconsEntity iconsEntityList;

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public IconsEntity getIconsEntityList() {
        return iconsEntityList;
    }

    public void setIconsEntityList(IconsEntity iconsEntityList) {
        this.iconsEntityList = iconsEntityList;
    }
}
