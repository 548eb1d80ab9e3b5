/*
 * Assigns the Gson and Application fields of an existing JDFastAreaModel. It does so either
 * through injectMembers with the stored providers or through the static setters that
 * JDFastAreaModel_Factory calls directly. Those setters reach package-private fields, so this
 * class must live in the model's package.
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
public final class JDFastAreaModel_MembersInjector implements MembersInjector<JDFastAreaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public JDFastAreaModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<JDFastAreaModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new JDFastAreaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(JDFastAreaModel instance) {
    // Gson is assigned before Application. The setters do not depend on each other, so their order
    // does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(JDFastAreaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(JDFastAreaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
