/*
 * Dagger MembersInjector that fills the @Inject fields mGson and mApplication on an existing
 * NewTabStatMenberCiCardOpenModel. The static setters are shared with the model's Factory, and
 * injectMembers pulls a fresh value from each Provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatMenberCiCardOpenModel_MembersInjector implements MembersInjector<NewTabStatMenberCiCardOpenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabStatMenberCiCardOpenModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabStatMenberCiCardOpenModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewTabStatMenberCiCardOpenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets both fields on an instance that has already been constructed, and each call asks the
   * Providers again.
   */
  @Override
  public void injectMembers(NewTabStatMenberCiCardOpenModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because the injector is in the
   * same package as the model.
   */
  public static void injectMGson(NewTabStatMenberCiCardOpenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabStatMenberCiCardOpenModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
