/*
 * Fills the two package-private @Inject fields of a NewPhoneAssetsModel that already exists.
 * injectMembers takes one value from each provider and hands it to a static setter.
 * NewPhoneAssetsModel_Factory calls those same setters directly after constructing the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneAssetsModel_MembersInjector implements MembersInjector<NewPhoneAssetsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneAssetsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneAssetsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneAssetsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks the providers again on every call, so injecting the same instance twice can replace its
   * fields with different objects when the providers return new values.
   */
  @Override
  public void injectMembers(NewPhoneAssetsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, which works only because this class is in the model's package and
   * the field is not private.
   */
  public static void injectMGson(NewPhoneAssetsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneAssetsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
