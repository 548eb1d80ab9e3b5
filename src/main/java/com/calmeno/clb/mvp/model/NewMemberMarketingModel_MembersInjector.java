/*
 * Fills the Gson and Application fields of a NewMemberMarketingModel that has already been
 * constructed. injectMembers takes one value from each stored provider and hands it to the static
 * setters, which the factory also calls directly. The setters write the model's package-private
 * fields, and that access works only from this same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberMarketingModel_MembersInjector implements MembersInjector<NewMemberMarketingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberMarketingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberMarketingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberMarketingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberMarketingModel instance) {
    // There is no null check, so whatever each provider returns is stored unchanged. Gson is
    // assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMemberMarketingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberMarketingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
