/*
 * Fills the mGson and mApplication fields of a MemberCardTransferRecordModel that already exists.
 * injectMembers() takes one value from each stored provider and hands it to the two static
 * setters, Gson first, then Application. The setters are public and static, so the factory can
 * call them straight after the constructor without building an injector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardTransferRecordModel_MembersInjector implements MembersInjector<MemberCardTransferRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCardTransferRecordModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCardTransferRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemberCardTransferRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCardTransferRecordModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@link MemberCardTransferRecordModel#mGson} field
   */
  public static void injectMGson(MemberCardTransferRecordModel instance, Gson mGson) {
    // Plain assignment with no null check; it compiles only because the model's field is visible
    // within com.calmeno.clb.mvp.model.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@link MemberCardTransferRecordModel#mApplication} field
   */
  public static void injectMApplication(MemberCardTransferRecordModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
