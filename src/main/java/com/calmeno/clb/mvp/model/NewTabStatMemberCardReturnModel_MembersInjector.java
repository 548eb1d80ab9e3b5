/*
 * Writes Gson and Application into the package-private fields of an existing
 * NewTabStatMemberCardReturnModel. The values come either from stored providers through
 * injectMembers or directly through the static helpers the factory calls. The class has to sit in
 * the model's package to reach those fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMemberCardReturnModel_MembersInjector implements MembersInjector<NewTabStatMemberCardReturnModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMemberCardReturnModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMemberCardReturnModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMemberCardReturnModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call fetches new values from both providers and replaces the current field contents, so
   * repeated injection overwrites rather than skips.
   */
  @Override
  public void injectMembers(NewTabStatMemberCardReturnModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the given value directly, with no null check.
   */
  public static void injectMGson(NewTabStatMemberCardReturnModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStatMemberCardReturnModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
