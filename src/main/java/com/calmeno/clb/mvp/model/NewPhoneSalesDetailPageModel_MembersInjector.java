/*
 * Puts Gson and Application into the fields of an existing NewPhoneSalesDetailPageModel. It does
 * this either through injectMembers with the providers held here, or through the static setters
 * that NewPhoneSalesDetailPageModel_Factory calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSalesDetailPageModel_MembersInjector implements MembersInjector<NewPhoneSalesDetailPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneSalesDetailPageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneSalesDetailPageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneSalesDetailPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPhoneSalesDetailPageModel instance) {
    // Each call fetches new values from both providers and replaces whatever the fields already
    // held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Sets the package-visible field directly, so this injector cannot move out of the model's
   * package.
   */
  public static void injectMGson(NewPhoneSalesDetailPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneSalesDetailPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
