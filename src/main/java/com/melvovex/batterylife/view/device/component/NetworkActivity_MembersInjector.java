/*
 * Dagger members injector that supplies NetworkActivity's mNetworkApi from a provider, fetching it
 * each time injectMembers is called.
 */
package com.melvovex.batterylife.view.device.component;

import com.melvovex.batterylife.data.NetworkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkActivity_MembersInjector implements MembersInjector<NetworkActivity> {
  private final Provider<NetworkApi> mNetworkApiProvider;

  public NetworkActivity_MembersInjector(Provider<NetworkApi> mNetworkApiProvider) {
    // Checked only when assertions are enabled at run time; with them off, a null provider is
    // accepted here.
    assert mNetworkApiProvider != null;
    this.mNetworkApiProvider = mNetworkApiProvider;
  }

  public static MembersInjector<NetworkActivity> create(
      Provider<NetworkApi> mNetworkApiProvider) {
    return new NetworkActivity_MembersInjector(mNetworkApiProvider);
  }

  @Override
  public void injectMembers(NetworkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNetworkApi = mNetworkApiProvider.get();
  }

  /**
   * Static variant that assigns the one field straight from the provider, bypassing the injector
   * instance.
   */
  public static void injectMNetworkApi(NetworkActivity instance,
      Provider<NetworkApi> mNetworkApiProvider) {
    instance.mNetworkApi = mNetworkApiProvider.get();
  }
}
