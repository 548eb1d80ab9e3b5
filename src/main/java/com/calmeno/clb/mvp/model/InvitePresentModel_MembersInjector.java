/*
 * Injects Gson and Application into an InvitePresentModel that already exists, using two
 * providers. injectMembers sets Gson first and then Application. The static setters let the
 * factory inject each field separately.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitePresentModel_MembersInjector
    implements MembersInjector<InvitePresentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePresentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InvitePresentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new InvitePresentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InvitePresentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment works only because mGson is package-private and shares this package.
   */
  public static void injectMGson(InvitePresentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InvitePresentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
