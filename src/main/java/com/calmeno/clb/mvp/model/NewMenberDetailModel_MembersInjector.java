/*
 * Assigns Gson and Application into the fields of an existing NewMenberDetailModel. injectMembers
 * reads each provider once per call and delegates to the static setters, and
 * NewMenberDetailModel_Factory calls those same setters right after construction, so both routes
 * leave the model in the same state.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenberDetailModel_MembersInjector implements MembersInjector<NewMenberDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewMenberDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * getMemberCode depends on this field, so it must be set before that method's mapping runs.
   */
  public static void injectMGson(NewMenberDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
