/*
 * Writes the Gson and Application fields of an existing GroupOrderConfirmDetailModel.
 * injectMembers pulls one value from each provider and passes it to the static setters. The
 * factory for the same model calls those setters directly. The setters reach package-private
 * fields, so the class has to share the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupOrderConfirmDetailModel_MembersInjector implements MembersInjector<GroupOrderConfirmDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GroupOrderConfirmDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GroupOrderConfirmDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GroupOrderConfirmDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GroupOrderConfirmDetailModel instance) {
    // Gson is set before Application. Neither setter rejects null, so a null from a provider is
    // stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GroupOrderConfirmDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GroupOrderConfirmDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
