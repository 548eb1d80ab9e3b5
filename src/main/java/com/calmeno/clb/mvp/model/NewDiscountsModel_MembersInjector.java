/*
 * Injects the Gson and Application fields of NewDiscountsModel after construction. The fields can
 * be set from stored providers through injectMembers, or directly through the static setters,
 * which the model's factory uses. The setters assign the package-private fields directly, which
 * depends on sharing the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewDiscountsModel_MembersInjector implements MembersInjector<NewDiscountsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewDiscountsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewDiscountsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewDiscountsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewDiscountsModel instance) {
    // Fresh values are fetched from both providers on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; the given value overwrites the field as is.
   */
  public static void injectMGson(NewDiscountsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewDiscountsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
