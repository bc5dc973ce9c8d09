package com.lorvono.cleanmaster.libclean.utils;

/**
 * When each cleaning function last ran. The getters are true when that function has not run
 * within CLEAN_INTERVAL, that is when it may clean again.
 */
public class PreferenceUtil {
    /** Three minutes. */
    public static final long CLEAN_INTERVAL = 3 * 60 * 1000L;

    private static final String NOW_CLEAN_TIME = "now_clean_time";
    private static final String CLEAN_TIME = "clean_time";
    private static final String WECHAT_CLEAN_TIME = "wechat_clean_time";

    private static boolean isDue(String key) {
        long last = SPUtil.getLong(ContextUtils.getApplication(), key, 0L);
        return System.currentTimeMillis() - last > CLEAN_INTERVAL;
    }

    private static void saveNow(String key) {
        SPUtil.putLong(ContextUtils.getApplication(), key, System.currentTimeMillis());
    }

    /** One-key clean. */
    public static boolean getNowCleanTime() {
        return isDue(NOW_CLEAN_TIME);
    }

    public static void saveNowCleanTime() {
        saveNow(NOW_CLEAN_TIME);
    }

    /** Phone speed-up. */
    public static boolean getCleanTime() {
        return isDue(CLEAN_TIME);
    }

    public static void saveCleanTime() {
        saveNow(CLEAN_TIME);
    }

    /** WeChat clean. */
    public static boolean getWeChatCleanTime() {
        return isDue(WECHAT_CLEAN_TIME);
    }

    public static void saveWeChatCleanTime() {
        saveNow(WECHAT_CLEAN_TIME);
    }
}
