/*
 * Assigns Gson and Application to a constructed NewTabPrintSettingModel. injectMembers pulls one
 * value from each provider and passes it to the matching static setter. Those setters are also
 * what the factory uses after construction, so field assignment works the same on either route.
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
public final class NewTabPrintSettingModel_MembersInjector implements MembersInjector<NewTabPrintSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabPrintSettingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewTabPrintSettingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabPrintSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  // Gson is set before Application, and both providers are consulted again on each call.
  @Override
  public void injectMembers(NewTabPrintSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Assigns straight to the package-visible field, so this class must share the model's package.
  public static void injectMGson(NewTabPrintSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewTabPrintSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
