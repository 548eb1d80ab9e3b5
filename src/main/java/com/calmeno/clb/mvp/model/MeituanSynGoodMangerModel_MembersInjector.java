/*
 * Sets the two field-injected members of MeituanSynGoodMangerModel from their providers.
 * injectMembers resolves each provider once and hands the value to a static setter; the factory
 * calls those same setters after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSynGoodMangerModel_MembersInjector implements MembersInjector<MeituanSynGoodMangerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanSynGoodMangerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanSynGoodMangerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanSynGoodMangerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves each provider at call time and assigns the value, Gson first and then Application;
   * neither assignment depends on the other.
   */
  @Override
  public void injectMembers(MeituanSynGoodMangerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class sits in the
   * same package as the model.
   */
  public static void injectMGson(MeituanSynGoodMangerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct field write as injectMGson; the Application passed here is the value onDestroy
   * later clears.
   */
  public static void injectMApplication(MeituanSynGoodMangerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
