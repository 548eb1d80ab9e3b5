/*
 * Fills the Gson and Application fields of an already built NewMenBerCiCardActivityModel.
 * injectMembers draws one value from each provider and passes it to the static setters, which
 * NewMenBerCiCardActivityModel_Factory also calls. The setters write package-private fields, which
 * works only because this class shares the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCiCardActivityModel_MembersInjector implements MembersInjector<NewMenBerCiCardActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenBerCiCardActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenBerCiCardActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenBerCiCardActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenBerCiCardActivityModel instance) {
    // Whatever the providers return, null included, is stored without checks. Gson is injected
    // first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMenBerCiCardActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenBerCiCardActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
