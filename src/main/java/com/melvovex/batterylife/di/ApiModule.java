package com.melvovex.batterylife.di;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melvovex.batterylife.data.NetworkApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Network bindings: one Retrofit with Jackson and RxJava 1, and the NetworkApi built from it.
 */
@Module
public class ApiModule {

    /**
     * NetworkApi passes the full URL with @Url, so this base only satisfies Retrofit.
     */
    private static final String BASE_URL = "http://ipinfo.io/";

    /**
     * InforNetwork keeps only some of ipinfo's keys, so the others are skipped.
     */
    @Provides
    @Singleton
    JacksonConverterFactory provideJacksonConverter() {
        return JacksonConverterFactory.create(
                new ObjectMapper().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES));
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder().build();
    }

    @Provides
    @Singleton
    CallAdapter.Factory provideRxJavaCallAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, JacksonConverterFactory converter,
                             CallAdapter.Factory factory) {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(converter)
                .addCallAdapterFactory(factory)
                .build();
    }

    @Provides
    @Singleton
    NetworkApi provideNetworkApi(Retrofit retrofit) {
        return retrofit.create(NetworkApi.class);
    }
}
