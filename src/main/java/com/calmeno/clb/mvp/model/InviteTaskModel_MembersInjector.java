/*
 * Assigns the Gson and Application fields of an existing InviteTaskModel. It uses either
 * injectMembers with the stored providers or the static setters that InviteTaskModel_Factory calls
 * directly. Those setters write the model's package-private fields, so this class has to share the
 * model's package.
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
public final class InviteTaskModel_MembersInjector implements MembersInjector<InviteTaskModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteTaskModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<InviteTaskModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteTaskModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(InviteTaskModel instance) {
    // Gson is assigned before Application. The two setters are independent, so the order has no
    // effect on the finished model.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(InviteTaskModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(InviteTaskModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
