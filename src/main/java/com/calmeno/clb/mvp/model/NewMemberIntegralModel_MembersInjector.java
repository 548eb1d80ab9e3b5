/*
 * Sets the two injected fields on an existing NewMemberIntegralModel. injectMembers pulls a value
 * from each provider and hands it to the static setters, the same setters
 * NewMemberIntegralModel_Factory uses right after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberIntegralModel_MembersInjector
    implements MembersInjector<NewMemberIntegralModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberIntegralModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberIntegralModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMemberIntegralModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so whether repeated calls share one Gson depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(NewMemberIntegralModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to a package-private field, which requires this class to share the model's
   * package.
   */
  public static void injectMGson(NewMemberIntegralModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberIntegralModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
