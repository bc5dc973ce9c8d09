/*
 * Builds the Retrofit client for the config server. The base URL comes from a system property, or
 * else from a string resource. Bodies are handled by Gson and calls return RxJava2 types.
 */
package com.lorvono.cleanmaster.common.http

import com.lorvono.cleanmaster.CyApp
import com.lorvono.cleanmaster.R
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** System property that overrides the config server's base URL (string config_server_url). */
const val CONFIG_SERVER_URL_PROPERTY = "config.server.url"

object HttpClient {
    private var retrofit: Retrofit? = null

    /** Rebuilt whenever the configured base URL changes. */
    val retrofitClient: Retrofit
        /**
         * Synchronized so that one caller's URL check and rebuild cannot interleave with another
         * caller's.
         */
        @Synchronized get() {
            val url = System.getProperty(CONFIG_SERVER_URL_PROPERTY)
                ?: CyApp.app.getString(R.string.config_server_url)
            // The cached client is reused only while its base URL string equals the configured
            // one; any change builds a new client and replaces the cache.
            retrofit?.takeIf { it.baseUrl().toString() == url }?.let { return it }
            return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().also { retrofit = it }
        }

    /**
     * Each read creates a new service on the current client.
     */
    val userApiService: UserApiService get() = retrofitClient.create(UserApiService::class.java)
}
