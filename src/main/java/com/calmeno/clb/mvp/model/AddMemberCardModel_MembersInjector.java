/*
 * Fills the mGson and mApplication fields of an AddMemberCardModel from two Dagger providers.
 * injectMembers takes one value from each provider and passes it to the static setters.
 * AddMemberCardModel_Factory calls the same setters directly, so both paths write the fields the
 * same way.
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
public final class AddMemberCardModel_MembersInjector implements MembersInjector<AddMemberCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMemberCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMemberCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMemberCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddMemberCardModel instance) {
    // Gson is set before Application, each value taken fresh from its provider on this call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct assignment to the package-visible field; AddMemberCardModel.onDestroy later sets it
  // back to null.
  public static void injectMGson(AddMemberCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddMemberCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
