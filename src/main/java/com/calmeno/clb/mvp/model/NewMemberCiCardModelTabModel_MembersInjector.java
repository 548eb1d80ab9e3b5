/*
 * Fills the injected Gson and Application fields of an existing NewMemberCiCardModelTabModel.
 * injectMembers reads both providers and delegates to the static setters, which the factory also
 * calls directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberCiCardModelTabModel_MembersInjector
    implements MembersInjector<NewMemberCiCardModelTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberCiCardModelTabModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberCiCardModelTabModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberCiCardModelTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson before Application, the same order the factory uses; neither setter depends on the
   * other.
   */
  @Override
  public void injectMembers(NewMemberCiCardModelTabModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the model's
   * package.
   */
  public static void injectMGson(NewMemberCiCardModelTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewMemberCiCardModelTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
