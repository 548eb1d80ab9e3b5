/*
 * Injects Gson and Application into an existing NewStoreSeckillConfirmModel. injectMembers pulls
 * one value from each provider per call and hands it to the static setters, which the model's
 * factory also calls right after construction.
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
public final class NewStoreSeckillConfirmModel_MembersInjector implements MembersInjector<NewStoreSeckillConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreSeckillConfirmModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, so this class has to share the model's package; no
  // null check is made.
  public static void injectMGson(NewStoreSeckillConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreSeckillConfirmModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
