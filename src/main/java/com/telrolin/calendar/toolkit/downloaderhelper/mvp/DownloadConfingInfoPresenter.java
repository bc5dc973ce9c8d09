/*
 * Fetches download configuration for a given type and flag through the model, delivers the
 * response on the Android main thread and passes its data to the view. The subscription is bound
 * to the activity's DESTROY event, so no results are delivered after teardown.
 */
package com.telrolin.calendar.toolkit.downloaderhelper.mvp;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.telrolin.calendar.repository.bean.DownloadConfigData;
import com.telrolin.calendar.toolkit.http.BaseResponse;
import com.telrolin.calendar.toolkit.http.ErrorHandleSubscriber;
import com.telrolin.calendar.toolkit.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 加载下载配置数据并交给界面显示
 */
public class DownloadConfingInfoPresenter extends BasePresenter<DownloadConfingInfoContact.View, DownloadConfingInfoModel> implements DownloadConfingInfoContact.Presenter {

    @Override
    public void getDownloadConfigData(String downType, String downFlag) {
        // Without an attached model and view there is nothing to request from or update, so the
        // call does nothing.
        if (getModel() == null || getView() == null) {
            return;
        }

        // Results are switched to the main thread because the view is updated from onNext.
        getModel().getDownloadConfigData(downType, downFlag)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().<BaseResponse<DownloadConfigData>>bindActivityEvent(ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DownloadConfigData>>() {
                    @Override
                    public void onNext(BaseResponse<DownloadConfigData> downloadConfigData) {
                        // The view can be inactive before DESTROY arrives, so updates are skipped
                        // then.
                        if (!getView().isActive()) {
                            return;
                        }
                        // Only a successful response carrying data reaches the view; other
                        // responses are dropped without feedback.
                        if (downloadConfigData.isSuccess() && downloadConfigData != null && downloadConfigData.getData() != null) {
                            getView().setDownloadConfigData(downloadConfigData.getData());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only printed; the view is not told that loading failed.
                        e.printStackTrace();

                    }
                });


    }
}
