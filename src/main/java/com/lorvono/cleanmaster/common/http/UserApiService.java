/*
 * The Retrofit interface for the config server; the icons path resolves against HttpClient's
 * current base URL.
 */
package com.lorvono.cleanmaster.common.http;

import com.lorvono.cleanmaster.model.IconsEntity;

import io.reactivex.Observable;
import retrofit2.http.GET;

public interface UserApiService {

    /** The bottom navigation config. */
    @GET("icons")
    Observable<IconsEntity> getIconList();
}
