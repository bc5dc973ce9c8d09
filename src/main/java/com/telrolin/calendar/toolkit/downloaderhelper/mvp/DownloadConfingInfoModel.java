/*
 * Builds a Retrofit service from the shared HttpClient on each call and returns the download
 * config request, subscribed on RxJava's io scheduler.
 */
package com.telrolin.calendar.toolkit.downloaderhelper.mvp;

import com.lorvono.cleanmaster.common.http.HttpClient;
import com.telrolin.calendar.repository.bean.DownloadConfigData;
import com.telrolin.calendar.toolkit.http.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Requests a download config from the config server on an io thread.
 */
public class DownloadConfingInfoModel {

    /**
     * GET downloadConfig relative to the client's base URL; Retrofit leaves out a query parameter
     * whose value is null.
     */
    interface Api {
        @GET("downloadConfig")
        Observable<BaseResponse<DownloadConfigData>> getDownloadConfig(@Query("downType") String downType,
                                                                       @Query("downFlag") String downFlag);
    }

    public Observable<BaseResponse<DownloadConfigData>> getDownloadConfigData(String downType, String downFlag) {
        // No observeOn is applied, so results arrive on an io thread and callers switch threads
        // before touching views.
        return HttpClient.INSTANCE.getRetrofitClient().create(Api.class)
                .getDownloadConfig(downType, downFlag)
                .subscribeOn(Schedulers.io());
    }
}
