/*
 * Fills the two @Inject fields of NewFosterConsumeModel. It either pulls them from stored
 * providers in injectMembers or sets them directly through static setters, which the factory also
 * uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterConsumeModel_MembersInjector
    implements MembersInjector<NewFosterConsumeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterConsumeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterConsumeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterConsumeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterConsumeModel instance) {
    // Gson is set before Application. Calling this again overwrites both fields with new provider
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterConsumeModel instance, Gson mGson) {
    // The field is written directly, which works because it is package-private and this class
    // shares its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterConsumeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
