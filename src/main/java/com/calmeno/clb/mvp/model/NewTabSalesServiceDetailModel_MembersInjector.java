/*
 * Sets the Gson and Application fields of a NewTabSalesServiceDetailModel. injectMembers reads
 * both stored providers, while the static setters take ready values. The factory for this model
 * calls these setters directly after constructing it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabSalesServiceDetailModel_MembersInjector
    implements MembersInjector<NewTabSalesServiceDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabSalesServiceDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabSalesServiceDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabSalesServiceDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewTabSalesServiceDetailModel instance) {
    // Gson is set before Application, though neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(
      NewTabSalesServiceDetailModel instance, Gson mGson) {
    // Plain field assignment, with no null check; a null from the provider is stored as given.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewTabSalesServiceDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
