/*
 * Assigns the two field-injected dependencies of the model. injectMembers sets both fields on an
 * existing instance, and the static setters, which the factory also calls, set one field at a
 * time. The setters write the package-visible fields directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabMeituanSynManagerModel_MembersInjector implements MembersInjector<TabMeituanSynManagerModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TabMeituanSynManagerModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TabMeituanSynManagerModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TabMeituanSynManagerModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TabMeituanSynManagerModel instance) {
    // Both providers are read on every call, so injecting the same instance twice can replace its
    // fields with different objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No null check is made; a null argument simply clears the field.
   */
  public static void injectMGson(TabMeituanSynManagerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TabMeituanSynManagerModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
