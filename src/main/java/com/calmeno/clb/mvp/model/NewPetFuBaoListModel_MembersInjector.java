/*
 * Fills the two injected fields of NewPetFuBaoListModel, mGson and mApplication, from providers
 * given at construction. injectMembers pulls one value from each provider per call and hands it to
 * the matching static setter. The static setters can also be called on their own, without an
 * injector instance, to set a single field.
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
public final class NewPetFuBaoListModel_MembersInjector implements MembersInjector<NewPetFuBaoListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetFuBaoListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetFuBaoListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPetFuBaoListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetFuBaoListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPetFuBaoListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPetFuBaoListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
