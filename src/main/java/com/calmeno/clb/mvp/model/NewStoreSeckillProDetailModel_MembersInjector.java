/*
 * Fills the package-private injected fields of NewStoreSeckillProDetailModel, which only code in
 * the same package can assign. injectMembers takes one value from each provider and assigns it.
 * The static inject methods let a factory set a field from a value it already holds, without
 * creating an injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewStoreSeckillProDetailModel_MembersInjector implements MembersInjector<NewStoreSeckillProDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillProDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewStoreSeckillProDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillProDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewStoreSeckillProDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check: whatever the provider returned, null included, replaces
   * the current field.
   */
  public static void injectMGson(NewStoreSeckillProDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewStoreSeckillProDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
