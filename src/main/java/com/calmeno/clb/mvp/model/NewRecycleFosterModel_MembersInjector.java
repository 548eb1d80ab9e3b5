/*
 * Sets the Gson and Application fields on a NewRecycleFosterModel that already exists, fetching
 * each from its provider at injection time. The static setters write the package-private fields,
 * and NewRecycleFosterModel_Factory calls them too, so both paths agree.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleFosterModel_MembersInjector implements MembersInjector<NewRecycleFosterModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleFosterModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecycleFosterModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewRecycleFosterModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecycleFosterModel instance) {
    // Each injection pulls from both providers anew and overwrites whatever the fields held
    // before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRecycleFosterModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewRecycleFosterModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
