/*
 * Fills the package-private Gson and Application fields of an existing NewTabStatMemberCardModel.
 * It uses stored providers through injectMembers, or direct values through the static helpers the
 * factory uses. Being in the same package is what gives it access to those fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCardModel_MembersInjector implements MembersInjector<NewTabStatMemberCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMemberCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Pulls a value from each provider on every call and overwrites both fields, even if they were
   * already set.
   */
  @Override
  public void injectMembers(NewTabStatMemberCardModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the value as given, without a null check.
   */
  public static void injectMGson(NewTabStatMemberCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStatMemberCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
