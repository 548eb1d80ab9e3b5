/*
 * Sets the Gson and Application fields on an already constructed NewFosterAddConsumeServiceModel.
 * injectMembers draws one value from each provider and passes it to the static setters. The
 * factory calls those setters directly instead of building an injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddConsumeServiceModel_MembersInjector implements MembersInjector<NewFosterAddConsumeServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddConsumeServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * create only stores the providers, and nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<NewFosterAddConsumeServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddConsumeServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterAddConsumeServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field write with no null check, so passing null leaves the field null.
   */
  public static void injectMGson(NewFosterAddConsumeServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterAddConsumeServiceModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
