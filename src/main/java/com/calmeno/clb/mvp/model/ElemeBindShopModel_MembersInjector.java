/*
 * Injects Gson and Application into the package-private fields of ElemeBindShopModel, either from
 * the two held providers through injectMembers or from given values through the static setters
 * that ElemeBindShopModel_Factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeBindShopModel_MembersInjector implements MembersInjector<ElemeBindShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeBindShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ElemeBindShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ElemeBindShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ElemeBindShopModel instance) {
    // Gson is set before Application, and each provider is read afresh on every call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ElemeBindShopModel instance, Gson mGson) {
    // Overwrites the field with whatever value is passed, null included.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ElemeBindShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
