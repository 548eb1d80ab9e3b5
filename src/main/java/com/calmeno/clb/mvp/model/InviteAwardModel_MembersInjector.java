/*
 * Fills the injected fields of an InviteAwardModel that already exists, using two providers.
 * injectMembers sets Gson first and then Application. The static setters let the factory inject
 * single values without creating an injector object.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteAwardModel_MembersInjector
    implements MembersInjector<InviteAwardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteAwardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteAwardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InviteAwardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteAwardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because mGson is package-private and this class
   * is in the same package.
   */
  public static void injectMGson(InviteAwardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteAwardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
