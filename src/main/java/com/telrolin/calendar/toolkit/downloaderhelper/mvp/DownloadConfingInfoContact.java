/*
 * MVP contract for fetching a download config: the presenter asks by type and flag, and the view
 * takes the result, says whether it can still accept one, and gives a lifecycle transformer to end
 * the request.
 */
package com.telrolin.calendar.toolkit.downloaderhelper.mvp;

import com.telrolin.calendar.repository.bean.DownloadConfigData;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface DownloadConfingInfoContact {

    interface View {
        /** Ends a subscription when the view's activity reaches [event]. */
        <T> LifecycleTransformer<T> bindActivityEvent(ActivityEvent event);

        boolean isActive();

        void setDownloadConfigData(DownloadConfigData data);
    }

    interface Presenter {
        void getDownloadConfigData(String downType, String downFlag);
    }
}
