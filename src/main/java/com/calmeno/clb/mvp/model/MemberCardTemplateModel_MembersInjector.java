/*
 * Writes Gson and Application into the package-private fields of an existing
 * MemberCardTemplateModel. injectMembers reads each provider once and forwards the values to the
 * static setters. MemberCardTemplateModel_Factory also calls those setters right after it
 * constructs a model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCardTemplateModel_MembersInjector
    implements MembersInjector<MemberCardTemplateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MemberCardTemplateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MemberCardTemplateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MemberCardTemplateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MemberCardTemplateModel instance) {
    // The two fields are independent of each other, so their order here does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write with no null check, possible only because this class shares the model's
   * package.
   */
  public static void injectMGson(MemberCardTemplateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MemberCardTemplateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
