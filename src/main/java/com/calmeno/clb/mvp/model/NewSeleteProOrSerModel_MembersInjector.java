/*
 * Fills the Gson and Application fields of an existing NewSeleteProOrSerModel from two providers.
 * The static setters write straight to the package-private fields, and the factory calls them
 * after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSeleteProOrSerModel_MembersInjector
    implements MembersInjector<NewSeleteProOrSerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteProOrSerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewSeleteProOrSerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewSeleteProOrSerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call takes new values from both providers and replaces the current field values,
   * including values that onDestroy set to null.
   */
  @Override
  public void injectMembers(NewSeleteProOrSerModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewSeleteProOrSerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewSeleteProOrSerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
