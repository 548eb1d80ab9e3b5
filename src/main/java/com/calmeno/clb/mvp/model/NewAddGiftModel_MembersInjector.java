/*
 * Sets the mGson and mApplication fields on a NewAddGiftModel. injectMembers reads one value from
 * each stored provider and passes it to the matching static setter. The factory calls those
 * setters itself, bypassing the providers held here.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAddGiftModel_MembersInjector implements MembersInjector<NewAddGiftModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddGiftModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddGiftModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewAddGiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddGiftModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These are direct field writes, so the fields must stay reachable from this package. Making
   * them private would break both this class and the factory.
   */
  public static void injectMGson(NewAddGiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddGiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
