/*
 * Assigns the two field-injected members of MeituanfenleiModel from their providers, through
 * static setters that the factory also calls right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanfenleiModel_MembersInjector implements MembersInjector<MeituanfenleiModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanfenleiModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanfenleiModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanfenleiModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Resolves both providers at call time; Gson must be set before requestGoodsTypeData parses a
   * reply.
   */
  @Override
  public void injectMembers(MeituanfenleiModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which needs this class to share the model's
   * package.
   */
  public static void injectMGson(MeituanfenleiModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct field write; the model's onDestroy clears this field later.
   */
  public static void injectMApplication(MeituanfenleiModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
