/*
 * Fills the field-injected dependencies of an existing MemberCardEditModel. injectMembers takes
 * one value from each provider and hands it to the static setters. The factory also calls these
 * setters directly after it constructs the model. The setters write package-private fields, so
 * this class must stay in the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardEditModel_MembersInjector
    implements MembersInjector<MemberCardEditModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCardEditModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCardEditModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemberCardEditModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCardEditModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null passed here stays null in the model.
   */
  public static void injectMGson(MemberCardEditModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MemberCardEditModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
