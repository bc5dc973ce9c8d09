package com.lorvono.cleanmaster.libclean.ui.gifmaker.activity;

import com.lorvono.cleanmaster.libclean.ui.tiktok.activity.TikTokCleanActivity;

/**
 * Kuaishou clean: the Douyin clean screen over Kuaishou's cache folders.
 */
public class GifShowActivity extends TikTokCleanActivity {

    public GifShowActivity() {
        cacheDirs = new String[]{"Android/data/com.smile.gifmaker/cache", "Android/data/com.smile.gifmaker/files/log"};
        title = "快手专清";
        cleanType = 5;
    }
}
