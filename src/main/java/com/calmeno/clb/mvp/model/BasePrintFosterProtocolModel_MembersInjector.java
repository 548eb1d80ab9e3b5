/*
 * Fills the two injectable fields of BasePrintFosterProtocolModel, so the instance must already
 * exist. injectMembers reads Gson and then Application from the stored providers and delegates to
 * the static setters. BasePrintFosterProtocolModel_Factory also calls those setters right after
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintFosterProtocolModel_MembersInjector implements MembersInjector<BasePrintFosterProtocolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintFosterProtocolModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Static builder that matches the constructor's parameter order: the Gson provider first, the
   * Application provider second.
   */
  public static MembersInjector<BasePrintFosterProtocolModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintFosterProtocolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BasePrintFosterProtocolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BasePrintFosterProtocolModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites any earlier value; passing null leaves the field null.
   */
  public static void injectMApplication(BasePrintFosterProtocolModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
