/*
 * Writes the Gson and Application fields of an already constructed NewMemberTabModel.
 * injectMembers reads one value from each provider and calls the static setters.
 * NewMemberTabModel_Factory calls those same setters. Writing the package-private fields works
 * because this class shares the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberTabModel_MembersInjector implements MembersInjector<NewMemberTabModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberTabModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberTabModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberTabModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberTabModel instance) {
    // Values are stored as the providers return them, without a null check. Gson is set first.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMemberTabModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberTabModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
