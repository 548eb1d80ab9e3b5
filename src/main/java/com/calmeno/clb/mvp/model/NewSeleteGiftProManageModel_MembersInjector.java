/*
 * Assigns the Gson and Application fields of an existing NewSeleteGiftProManageModel from two
 * stored providers. injectMembers sets both, while the static setters let the factory fill each
 * field right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteGiftProManageModel_MembersInjector implements MembersInjector<NewSeleteGiftProManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteGiftProManageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSeleteGiftProManageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSeleteGiftProManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewSeleteGiftProManageModel instance) {
    // Gson is injected first and Application second, with a fresh provider read for each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSeleteGiftProManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewSeleteGiftProManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
