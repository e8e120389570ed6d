/*
 * Builds a Retrofit instance on the disk-caching "cache" client, with Jackson for JSON bodies and
 * RxJava Observables as call results. From it, each instance creates the ApiCacheService proxy
 * once. Every relative path in that service resolves against UrlConstants.DOMAIN, and Retrofit's
 * baseUrl rejects a string that is not a valid base URL.
 */
package garsaro.byw.byw.net.okhttp;

import android.content.Context;

import garsaro.byw.base.ActivityContext;
import garsaro.byw.byw.net.UrlConstants;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Same set-up as Api, on the caching OkHttpClient.
 */
public class ApiCache {
    private ApiCacheService mApiCacheService;

    public ApiCache(@Named("cache") OkHttpClient mOkHttpClient, @ActivityContext Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(JacksonConverterFactory.create())
                .client(mOkHttpClient)
                .baseUrl(UrlConstants.DOMAIN)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mApiCacheService = retrofit.create(ApiCacheService.class);
    }
}
