/*
 * Sets the package-private Gson and Application fields of an existing
 * NewTabStatMemberCiCardFragmentModel. It does this from stored providers through injectMembers,
 * or from given values through the static helpers that the factory calls. Sharing the model's
 * package is what allows these writes to its fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCiCardFragmentModel_MembersInjector implements MembersInjector<NewTabStatMemberCiCardFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCiCardFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMemberCiCardFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCiCardFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches one value from each provider on every call and overwrites both fields, whether or not
   * they were already set.
   */
  @Override
  public void injectMembers(NewTabStatMemberCiCardFragmentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns exactly what is passed in, with no null check.
   */
  public static void injectMGson(NewTabStatMemberCiCardFragmentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStatMemberCiCardFragmentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
