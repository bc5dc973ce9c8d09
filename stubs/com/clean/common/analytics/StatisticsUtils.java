/**
 * Stand-in for the maker's analytics SDK wrapper, which is not published: each event is written to
 * the log (tag "StatisticsUtils") with its fields instead of being sent to the analytics service.
 */
package com.clean.common.analytics;

import android.os.SystemClock;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsUtils {
    private static final String TAG = "StatisticsUtils";
    private static final Map<String, Long> PAGE_STARTS = new HashMap<>();

    private StatisticsUtils() {
    }

    public static void trackClick(String eventCode, String eventName, String sourcePage, String currentPage) {
        trackClick(eventCode, eventName, sourcePage, currentPage, null);
    }

    public static void trackClick(String eventCode, String eventName, String sourcePage, String currentPage,
                                  JSONObject extension) {
        log("click", eventCode, eventName, sourcePage, currentPage, extension);
    }

    public static void customTrackEvent(String eventCode, String eventName, String sourcePage, String currentPage,
                                        Map<String, ?> extension) {
        log("custom", eventCode, eventName, sourcePage, currentPage,
                extension == null ? null : new JSONObject(extension));
    }

    public static void onPageStart(String eventCode, String eventName) {
        synchronized (PAGE_STARTS) {
            PAGE_STARTS.put(eventCode, SystemClock.elapsedRealtime());
        }
        log("page_start", eventCode, eventName, "", "", null);
    }

    /** Logs the time since the matching onPageStart as duration (ms), or -1 without one. */
    public static void onPageEnd(String eventCode, String eventName, String sourcePage, String currentPage) {
        Long start;
        synchronized (PAGE_STARTS) {
            start = PAGE_STARTS.remove(eventCode);
        }
        Map<String, Object> extension = new HashMap<>();
        extension.put("duration", start == null ? -1 : SystemClock.elapsedRealtime() - start);
        log("page_end", eventCode, eventName, sourcePage, currentPage, new JSONObject(extension));
    }

    private static void log(String type, String eventCode, String eventName, String sourcePage,
                            String currentPage, JSONObject extension) {
        Log.i(TAG, type + " event_code=" + eventCode + " event_name=" + eventName + " source_page="
                + sourcePage + " current_page=" + currentPage + " extension=" + extension);
    }
}
