/*
 * Injects Gson and Application into the package-private fields of a NewPhoneBrandManageModel that
 * has already been constructed. injectMembers takes a value from each provider and forwards it to
 * a static setter. NewPhoneBrandManageModel_Factory reuses those setters right after it calls the
 * constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneBrandManageModel_MembersInjector implements MembersInjector<NewPhoneBrandManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPhoneBrandManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPhoneBrandManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPhoneBrandManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches fresh values from both providers on every call; injecting one instance twice can
   * therefore replace its fields if the providers are unscoped.
   */
  @Override
  public void injectMembers(NewPhoneBrandManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, possible only because this class shares the model's package and the
   * field is not private.
   */
  public static void injectMGson(NewPhoneBrandManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPhoneBrandManageModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
