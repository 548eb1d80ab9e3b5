/*
 * Writes the injectable fields of an existing NewIntegralToModel. The providers given to create()
 * or to the constructor are kept, and each injectMembers call reads one Gson and one Application
 * from them. The two static setters assign one field each and are shared with
 * NewIntegralToModel_Factory.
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
public final class NewIntegralToModel_MembersInjector implements MembersInjector<NewIntegralToModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewIntegralToModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewIntegralToModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewIntegralToModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewIntegralToModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns the field directly, which relies on mGson being visible from this package rather than
  // private.
  public static void injectMGson(NewIntegralToModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewIntegralToModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
