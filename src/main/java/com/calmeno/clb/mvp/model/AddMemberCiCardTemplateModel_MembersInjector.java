/*
 * Fills the mGson and mApplication fields of an AddMemberCiCardTemplateModel from two Dagger
 * providers. injectMembers takes one value from each provider and passes it to the static setters.
 * AddMemberCiCardTemplateModel_Factory calls the same setters right after construction, so both
 * routes write the fields the same way.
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
public final class AddMemberCiCardTemplateModel_MembersInjector implements MembersInjector<AddMemberCiCardTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMemberCiCardTemplateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMemberCiCardTemplateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMemberCiCardTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddMemberCiCardTemplateModel instance) {
    // Each provider is asked once per call, with Gson assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Direct write to the package-visible field; AddMemberCiCardTemplateModel.onDestroy sets it back
  // to null.
  public static void injectMGson(AddMemberCiCardTemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddMemberCiCardTemplateModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
