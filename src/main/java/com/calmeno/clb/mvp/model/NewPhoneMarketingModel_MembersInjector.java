/*
 * Dagger members injector that assigns the mGson and mApplication fields of a
 * NewPhoneMarketingModel. injectMembers obtains a value from each Provider on every call. The
 * static setters are used by NewPhoneMarketingModel_Factory right after it calls the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneMarketingModel_MembersInjector implements MembersInjector<NewPhoneMarketingModel> {
  /**
   * Providers rather than values are kept, so each injection asks them again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneMarketingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneMarketingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneMarketingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneMarketingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneMarketingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneMarketingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
