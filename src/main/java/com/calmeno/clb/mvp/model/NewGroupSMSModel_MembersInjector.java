/*
 * Fills the two injected fields of a NewGroupSMSModel, its Gson and its Application, from
 * providers held since construction. injectMembers pulls a value from each provider on every call
 * and hands it to the static setters, which can also be called directly on an instance that was
 * just constructed.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewGroupSMSModel_MembersInjector implements MembersInjector<NewGroupSMSModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewGroupSMSModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewGroupSMSModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewGroupSMSModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each provider's get is called once per injection.
   */
  @Override
  public void injectMembers(NewGroupSMSModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewGroupSMSModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      NewGroupSMSModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
