/*
 * Fills the two injectable fields of an existing NewTabPetFuBaoModel. injectMembers reads each
 * provider once and hands the value to a static setter. The factory calls the same setters
 * directly after construction, so both paths assign the fields the same way.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTabPetFuBaoModel_MembersInjector implements MembersInjector<NewTabPetFuBaoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPetFuBaoModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabPetFuBaoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPetFuBaoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Order is Gson then Application; each provider is queried on every call.
  @Override
  public void injectMembers(NewTabPetFuBaoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, which is why this class sits in the model's
  // package.
  public static void injectMGson(NewTabPetFuBaoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabPetFuBaoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
