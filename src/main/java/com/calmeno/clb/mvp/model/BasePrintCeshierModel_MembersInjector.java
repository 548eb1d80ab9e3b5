/*
 * Sets the Gson and Application fields on a BasePrintCeshierModel. injectMembers reads each
 * provider once and calls the static setters. The factory calls those setters directly after
 * construction, so both routes assign the same two package-visible fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePrintCeshierModel_MembersInjector implements MembersInjector<BasePrintCeshierModel> {
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public BasePrintCeshierModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  public static MembersInjector<BasePrintCeshierModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasePrintCeshierModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Can be run on a model built by newBasePrintCeshierModel to complete its dependencies.
   */
  public void injectMembers(BasePrintCeshierModel instance) {
    injectMGson(instance, this.mGsonProvider.get());
    injectMApplication(instance, this.mApplicationProvider.get());
  }
  
  /**
   * Assigns the field directly. A second call replaces the earlier value.
   */
  public static void injectMGson(BasePrintCeshierModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
  
  public static void injectMApplication(BasePrintCeshierModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
