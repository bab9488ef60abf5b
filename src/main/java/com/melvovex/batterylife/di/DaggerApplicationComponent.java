/*
 * Builds the application-wide object graph once, in initialize, and serves it through the
 * ApplicationComponent accessors. The Builder gathers the two modules. build() rejects a missing
 * ApplicationModule, creates an ApiModule when none was given, and constructs the component. Each
 * accessor calls get() on a DoubleCheck provider, so an object is created on first request, with
 * its dependencies pulled through the same cached providers, and reused after that.
 */
package com.melvovex.batterylife.di;

import android.app.Application;
import android.content.Context;

import com.melvovex.batterylife.config.DataReference;
import com.melvovex.batterylife.config.DataReference_Factory;
import com.melvovex.batterylife.data.NetworkApi;
import com.melvovex.batterylife.util.MemoryUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The application-wide component. Every binding is @Singleton, so each provider is wrapped in
 * DoubleCheck and gives the same instance for the life of this component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The providers below are assigned only in initialize and are not null once the constructor
   * returns.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<MemoryUtil> provideMemoryUtilProvider;

  private Provider<DataReference> dataReferenceProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<JacksonConverterFactory> provideJacksonConverterProvider;

  private Provider<CallAdapter.Factory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NetworkApi> provideNetworkApiProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    // Wires every provider before any accessor can be called.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Takes the cached Context provider, so MemoryUtil receives the same application Context that
    // context() returns.
    this.provideMemoryUtilProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMemoryUtilFactory.create(
                builder.applicationModule, provideContextProvider));

    // DataReference has an @Inject constructor and is @Singleton itself.
    this.dataReferenceProvider =
        DoubleCheck.provider(DataReference_Factory.create(provideContextProvider));

    // The three Retrofit inputs are each cached, so Retrofit is built from one client, one
    // converter and one adapter factory.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));

    this.provideJacksonConverterProvider =
        DoubleCheck.provider(ApiModule_ProvideJacksonConverterFactory.create(builder.apiModule));

    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.apiModule));

    // The providers Retrofit depends on must be assigned before this line.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule,
                provideOkHttpClientProvider,
                provideJacksonConverterProvider,
                provideRxJavaCallAdapterFactoryProvider));

    // Depends on the cached Retrofit, and is itself cached, so Retrofit.create runs at most once
    // per component.
    this.provideNetworkApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideNetworkApiFactory.create(builder.apiModule, provideRetrofitProvider));
  }

  @Override
  public Application application() {
    // The first call runs the module method, and later calls return that same object.
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public MemoryUtil memoryUtil() {
    return provideMemoryUtilProvider.get();
  }

  @Override
  public DataReference dataReference() {
    return dataReferenceProvider.get();
  }

  @Override
  public NetworkApi networkApi() {
    // The first call builds the whole chain: client, converter, call adapter, Retrofit and then
    // the API.
    return provideNetworkApiProvider.get();
  }

  /**
   * applicationModule is required. apiModule is optional: build() creates one when it was not
   * set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * For example, builder().build() with no modules throws, while
     * builder().applicationModule(m).build() succeeds with a default ApiModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        // ApiModule has no constructor arguments, so a default can be made here.
        this.apiModule = new ApiModule();
      }
      // Calling build() again makes a separate component with its own singletons.
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws on null right away, so the check in build() only catches a module that
      // was never set.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      // Optional; a module passed here replaces the default that build() would create.
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
