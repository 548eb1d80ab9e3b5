/*
 * Fills the Gson and Application fields of an already built NewSeleteGiftProOrSerModel.
 * injectMembers pulls one value from each provider, and the static setters are the same ones the
 * model's factory uses after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteGiftProOrSerModel_MembersInjector implements MembersInjector<NewSeleteGiftProOrSerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteGiftProOrSerModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSeleteGiftProOrSerModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSeleteGiftProOrSerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSeleteGiftProOrSerModel instance) {
    // Both fields are overwritten on every call, so injecting twice replaces the earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSeleteGiftProOrSerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSeleteGiftProOrSerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
