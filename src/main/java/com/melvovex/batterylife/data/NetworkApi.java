/*
 * Retrofit service whose single GET call fetches an InforNetwork from a caller-supplied full URL
 * as an RxJava Observable.
 */
package com.melvovex.batterylife.data;

import com.melvovex.batterylife.vo.InforNetwork;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

public interface NetworkApi {
    @GET
    Observable<InforNetwork> getNetworkInfor(@Url String url);
}
