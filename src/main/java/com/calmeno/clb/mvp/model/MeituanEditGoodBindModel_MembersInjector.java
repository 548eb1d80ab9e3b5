/*
 * Sets mGson and mApplication on an existing MeituanEditGoodBindModel. injectMembers reads one
 * value from each stored provider and passes it to the matching static setter.
 * MeituanEditGoodBindModel_Factory calls the same setters right after construction, so both paths
 * leave the model in the same state.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanEditGoodBindModel_MembersInjector implements MembersInjector<MeituanEditGoodBindModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanEditGoodBindModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanEditGoodBindModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanEditGoodBindModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeituanEditGoodBindModel instance) {
    // The providers are queried on every call, so injecting a model twice may replace its fields
    // with whatever the bindings return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class must stay in the model's package.
   */
  public static void injectMGson(MeituanEditGoodBindModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanEditGoodBindModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
