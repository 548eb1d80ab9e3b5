/*
 * Sets LevelUpTadaModel's package-visible Gson and Application fields. injectMembers takes one
 * value from each provider and assigns it. The static inject methods do the same for an instance
 * the factory has just built, and they must sit in the model's package because the fields have
 * default access.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelUpTadaModel_MembersInjector
    implements MembersInjector<LevelUpTadaModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public LevelUpTadaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LevelUpTadaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LevelUpTadaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LevelUpTadaModel instance) {
    // Reads each provider on every call, so injecting two models can give them separate Gson
    // instances unless the binding is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LevelUpTadaModel instance, Gson mGson) {
    // Plain assignment with no check, so passing null leaves the field null.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LevelUpTadaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
