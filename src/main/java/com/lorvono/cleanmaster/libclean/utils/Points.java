package com.lorvono.cleanmaster.libclean.utils;

/** Analytics page names of the clean finish page, one per cleaning function. */
public class Points {
    public static class CleanFinish {
        public abstract static class Point {
            public final String pageName;

            Point(String pageName) {
                this.pageName = pageName;
            }
        }

        public static class Acc extends Point { public Acc() { super("acc_finish_page"); } }
        public static class Clean extends Point { public Clean() { super("clean_finish_page"); } }
        public static class WxClean extends Point { public WxClean() { super("wxclean_finish_page"); } }
        public static class TikTokClean extends Point { public TikTokClean() { super("tiktok_finish_page"); } }
        public static class GifShowClean extends Point { public GifShowClean() { super("kwai_finish_page"); } }
        public static class Notify extends Point { public Notify() { super("notify_finish_page"); } }
        public static class Power extends Point { public Power() { super("power_finish_page"); } }
        public static class NetWork extends Point { public NetWork() { super("network_finish_page"); } }
        public static class Virus extends Point { public Virus() { super("virus_finish_page"); } }
        public static class Cool extends Point { public Cool() { super("cool_finish_page"); } }
        public static class Folder extends Point { public Folder() { super("folder_finish_page"); } }
    }
}
