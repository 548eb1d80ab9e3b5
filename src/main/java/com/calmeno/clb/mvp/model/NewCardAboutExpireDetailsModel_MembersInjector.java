/*
 * Sets the Gson and Application fields of an existing NewCardAboutExpireDetailsModel.
 * injectMembers takes one value from each provider and hands it to the matching static setter. The
 * factory uses these setters straight after construction, so both injection paths assign the
 * fields identically. Because the fields are written directly, they must remain visible within
 * this package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCardAboutExpireDetailsModel_MembersInjector implements MembersInjector<NewCardAboutExpireDetailsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCardAboutExpireDetailsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCardAboutExpireDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCardAboutExpireDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCardAboutExpireDetailsModel instance) {
    // Values come from the providers anew on each call, so a repeat injection may replace fields
    // already set.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewCardAboutExpireDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCardAboutExpireDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
