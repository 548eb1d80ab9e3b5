/*
 * Dagger members injector that sets the mGson and mApplication fields of a NewPhoneMainModel after
 * it has been constructed. injectMembers asks each Provider for a value on every call. The two
 * static setters assign values the caller already holds, so a factory can inject fields without
 * creating an injector instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneMainModel_MembersInjector implements MembersInjector<NewPhoneMainModel> {
  /**
   * Providers rather than values are stored, so every injectMembers call queries them again.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneMainModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneMainModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPhoneMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneMainModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPhoneMainModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
