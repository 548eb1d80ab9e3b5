/*
 * Fills the Gson and Application fields of NewFosterAddConsumeModel after construction. This
 * happens either through injectMembers, which draws on the stored providers, or through the static
 * setters that the model's factory calls directly. The setters can write the package-private
 * fields only because this class is in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddConsumeModel_MembersInjector
    implements MembersInjector<NewFosterAddConsumeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddConsumeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterAddConsumeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterAddConsumeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterAddConsumeModel instance) {
    // Both values are fetched anew from their providers on every call; nothing is stored between
    // calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check; the given value replaces the field.
   */
  public static void injectMGson(NewFosterAddConsumeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewFosterAddConsumeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
