/*
 * Fills the Gson and Application fields of a NewRecycleSupplierModel after construction.
 * injectMembers reads one value per provider and passes it to the static setters, which the
 * factory also calls directly. These setters write package-private fields, so the class must
 * remain in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewRecycleSupplierModel_MembersInjector implements MembersInjector<NewRecycleSupplierModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewRecycleSupplierModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewRecycleSupplierModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewRecycleSupplierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewRecycleSupplierModel instance) {
    // The order of these two assignments is irrelevant; each sets an unrelated field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewRecycleSupplierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewRecycleSupplierModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
