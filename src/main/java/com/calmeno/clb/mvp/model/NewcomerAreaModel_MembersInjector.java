/*
 * Fills the two field-injected dependencies of NewcomerAreaModel. injectMembers takes fresh values
 * from the providers held here, while the static inject methods assign a given value directly and
 * are the ones the factory uses. Direct assignment works because the model's fields are
 * package-private in this same package.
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
public final class NewcomerAreaModel_MembersInjector implements MembersInjector<NewcomerAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewcomerAreaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Sets mGson first, then mApplication, pulling a new value from each provider on every call.
  @Override
  public void injectMembers(NewcomerAreaModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewcomerAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewcomerAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
