/*
 * Copies the two field-injected dependencies, Gson and Application, onto an existing
 * NewAddPhoneServerCategoryModel. injectMembers() fetches one value from each provider and passes
 * it to the matching static setter. The factory also uses these setters right after construction.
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
public final class NewAddPhoneServerCategoryModel_MembersInjector implements MembersInjector<NewAddPhoneServerCategoryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewAddPhoneServerCategoryModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewAddPhoneServerCategoryModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewAddPhoneServerCategoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewAddPhoneServerCategoryModel instance) {
    // Gson is injected before Application; no null checks are made, so a null value from a
    // provider ends up in the field.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field directly, which only compiles because this class is in the
  // same package as the model.
  public static void injectMGson(NewAddPhoneServerCategoryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewAddPhoneServerCategoryModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
