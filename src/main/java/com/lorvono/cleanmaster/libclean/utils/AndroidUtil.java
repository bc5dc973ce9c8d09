/*
 * Checks for one fixed package name through TikTokUtil's installed-package lookup.
 */
package com.lorvono.cleanmaster.libclean.utils;

import android.content.Context;

import com.lorvono.cleanmaster.libclean.ui.tiktok.util.TikTokUtil;

public class AndroidUtil {

    /** True when WeChat (com.tencent.mm) is installed. */
    public static boolean isWeixinAvilible(Context context) {
        // Java reaches a Kotlin object through its INSTANCE field.
        return TikTokUtil.INSTANCE.checkAppInstalled(context, "com.tencent.mm");
    }
}
