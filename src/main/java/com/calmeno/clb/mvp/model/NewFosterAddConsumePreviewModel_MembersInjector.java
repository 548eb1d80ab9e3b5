/*
 * Fills the two injected fields of an existing NewFosterAddConsumePreviewModel. injectMembers
 * pulls a value from each stored provider and hands it to the static setters, which the model's
 * factory also calls directly. The setters write the package-private fields, so this class must
 * share the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddConsumePreviewModel_MembersInjector implements MembersInjector<NewFosterAddConsumePreviewModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddConsumePreviewModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterAddConsumePreviewModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddConsumePreviewModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterAddConsumePreviewModel instance) {
    // Gson is assigned before Application, and each call asks the providers again rather than
    // reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterAddConsumePreviewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterAddConsumePreviewModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
