/*
 * Typed marker classes for finish-page analytics; each cleaning function has its own subclass of
 * CleanFinish.Point.
 */
package com.lorvono.cleanmaster.libclean.utils;

/** Analytics points of the clean finish page, one per cleaning function. */
public class Points {
    public static class CleanFinish {
        /**
         * Abstract and empty, so code can accept any point through this type while the subclass
         * alone tells which function finished.
         */
        public abstract static class Point { }

        public static class Acc extends Point { }
        public static class Clean extends Point { }
        public static class WxClean extends Point { }
        public static class TikTokClean extends Point { }
        public static class GifShowClean extends Point { }
        public static class Notify extends Point { }
        public static class Power extends Point { }
        public static class NetWork extends Point { }
        public static class Virus extends Point { }
        public static class Cool extends Point { }
        public static class Folder extends Point { }
    }
}
