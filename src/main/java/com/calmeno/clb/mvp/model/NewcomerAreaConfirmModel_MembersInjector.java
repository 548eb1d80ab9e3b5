/*
 * Fills the two field-injected dependencies of NewcomerAreaConfirmModel. injectMembers pulls fresh
 * values from the providers held here, while the static inject methods assign a given value
 * directly and are what the factory calls. Direct assignment works because the model's fields are
 * package-private and this class sits in the same package.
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
public final class NewcomerAreaConfirmModel_MembersInjector implements MembersInjector<NewcomerAreaConfirmModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewcomerAreaConfirmModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewcomerAreaConfirmModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewcomerAreaConfirmModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Sets mGson before mApplication; each call asks both providers again rather than reusing
  // earlier values.
  @Override
  public void injectMembers(NewcomerAreaConfirmModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewcomerAreaConfirmModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewcomerAreaConfirmModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
