/*
 * Dagger MembersInjector that sets mGson and mApplication on an existing
 * NewTabStatShiftRecordsModel. Its static setters are also called by the model's Factory after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatShiftRecordsModel_MembersInjector implements MembersInjector<NewTabStatShiftRecordsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatShiftRecordsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatShiftRecordsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabStatShiftRecordsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls one value from each Provider on every call and assigns both fields.
   */
  @Override
  public void injectMembers(NewTabStatShiftRecordsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is possible because this class shares the
   * model's package.
   */
  public static void injectMGson(NewTabStatShiftRecordsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStatShiftRecordsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
