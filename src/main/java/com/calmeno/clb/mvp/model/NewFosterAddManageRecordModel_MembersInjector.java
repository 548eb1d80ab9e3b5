/*
 * Fills the two injected fields of NewFosterAddManageRecordModel from providers. injectMembers
 * resolves both providers on each call and hands the values to the static setters, which the
 * factory also calls directly.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterAddManageRecordModel_MembersInjector
    implements MembersInjector<NewFosterAddManageRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddManageRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterAddManageRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterAddManageRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is set before Application, and each value comes from a fresh provider call.
   */
  @Override
  public void injectMembers(NewFosterAddManageRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly; this works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectMGson(NewFosterAddManageRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores whatever the caller passes, including null, without any check.
   */
  public static void injectMApplication(
      NewFosterAddManageRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
