/*
 * Assigns the two field-injected members of MeituanSynManagerModel from their providers.
 * injectMembers resolves both providers and passes the values to static setters, which the factory
 * also calls right after it constructs the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanSynManagerModel_MembersInjector implements MembersInjector<MeituanSynManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanSynManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanSynManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanSynManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves each provider when called and writes the value; the Gson must be present before
   * requestLocalGoodsListData runs.
   */
  @Override
  public void injectMembers(MeituanSynManagerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field, possible because this class shares the model's
   * package.
   */
  public static void injectMGson(MeituanSynManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct field write; onDestroy on the model later resets this field to null.
   */
  public static void injectMApplication(MeituanSynManagerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
