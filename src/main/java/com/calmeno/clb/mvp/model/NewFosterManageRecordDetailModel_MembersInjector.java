/*
 * Assigns the package-private Gson and Application fields of NewFosterManageRecordDetailModel.
 * injectMembers pulls a value from each provider and routes it through the static setters.
 * NewFosterManageRecordDetailModel_Factory also calls these setters directly after constructing
 * the model. The fields carry no access modifier, so this class only works from inside the model's
 * package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewFosterManageRecordDetailModel_MembersInjector implements MembersInjector<NewFosterManageRecordDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterManageRecordDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewFosterManageRecordDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewFosterManageRecordDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewFosterManageRecordDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewFosterManageRecordDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewFosterManageRecordDetailModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
