/*
 * Assigns a Gson and an Application to the package-private fields of a NewPrintFosterProtocolModel
 * after it has been constructed. injectMembers pulls both values from the stored providers. The
 * static setters are the same assignments, and the model's factory calls them directly right after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPrintFosterProtocolModel_MembersInjector implements MembersInjector<NewPrintFosterProtocolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintFosterProtocolModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPrintFosterProtocolModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPrintFosterProtocolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls fresh values from both providers, so injecting twice can replace the fields
   * with different objects if the providers are not scoped.
   */
  @Override
  public void injectMembers(NewPrintFosterProtocolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewPrintFosterProtocolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewPrintFosterProtocolModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
