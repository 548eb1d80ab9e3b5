/*
 * Sets the two injected fields on an NewSeleteGiftSerManageModel that already exists, taking their
 * values from providers. The fields are package-private, so this injector sits in the same
 * package. The factory calls its static setters directly instead of going through injectMembers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteGiftSerManageModel_MembersInjector
    implements MembersInjector<NewSeleteGiftSerManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteGiftSerManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSeleteGiftSerManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewSeleteGiftSerManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call and overwrites the fields. Injecting a
   * model again after onDestroy therefore restores both references.
   */
  @Override
  public void injectMembers(NewSeleteGiftSerManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSeleteGiftSerManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewSeleteGiftSerManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
