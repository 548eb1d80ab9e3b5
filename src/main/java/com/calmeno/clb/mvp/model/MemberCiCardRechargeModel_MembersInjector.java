/*
 * Injects Gson and Application into the fields of an existing MemberCiCardRechargeModel.
 * injectMembers() reads each provider once per call and forwards the values to the public static
 * setters, which MemberCiCardRechargeModel_Factory also calls directly after construction. Values
 * are stored as given, with no null check.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCiCardRechargeModel_MembersInjector implements MembersInjector<MemberCiCardRechargeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCiCardRechargeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCiCardRechargeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MemberCiCardRechargeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCiCardRechargeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Injects the {@link MemberCiCardRechargeModel#mGson} field
   */
  public static void injectMGson(MemberCiCardRechargeModel instance, Gson mGson) {
    // Works only because mGson is package-visible in the model and both classes live in
    // com.calmeno.clb.mvp.model; making the field private would break this assignment.
    instance.mGson = mGson;
  }

  /**
   * Injects the {@link MemberCiCardRechargeModel#mApplication} field
   */
  public static void injectMApplication(MemberCiCardRechargeModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
