/*
 * Injects Gson and Application into an AddNewActivityPackageModel. It can be used as a
 * MembersInjector bound to two providers or through static setters that take ready values, as the
 * factory does.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewActivityPackageModel_MembersInjector implements MembersInjector<AddNewActivityPackageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityPackageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddNewActivityPackageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddNewActivityPackageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddNewActivityPackageModel instance) {
    // Resolves both providers on each call and assigns the results, overwriting any values already
    // in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddNewActivityPackageModel instance, Gson mGson) {
    // Direct field assignment depends on the field being package-private and on this class sharing
    // its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddNewActivityPackageModel instance, Application mApplication) {
    // No null check is made, so a null Application is stored as given.
    instance.mApplication = mApplication;
  }
}
