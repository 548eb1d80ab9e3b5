/*
 * Fills the mGson and mApplication fields of an AddMemberCardTemplateModel from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to the matching static
 * setter. AddMemberCardTemplateModel_Factory calls those setters directly after construction, so
 * both routes assign the fields identically.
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
public final class AddMemberCardTemplateModel_MembersInjector implements MembersInjector<AddMemberCardTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMemberCardTemplateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMemberCardTemplateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMemberCardTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddMemberCardTemplateModel instance) {
    // Takes a fresh value from each provider on this call; Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly; AddMemberCardTemplateModel.onDestroy later clears
  // it to null.
  public static void injectMGson(AddMemberCardTemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddMemberCardTemplateModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
