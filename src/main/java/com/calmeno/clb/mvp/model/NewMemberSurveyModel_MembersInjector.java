/*
 * Sets the Gson and Application fields of an existing NewMemberSurveyModel. injectMembers fetches
 * one value per provider and passes it to the static setters. NewMemberSurveyModel_Factory also
 * calls those setters directly. They can write the package-private fields because this class is in
 * the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMemberSurveyModel_MembersInjector implements MembersInjector<NewMemberSurveyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberSurveyModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMemberSurveyModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberSurveyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMemberSurveyModel instance) {
    // Provider values, null included, are stored without checking. Gson is injected first, then
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMemberSurveyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMemberSurveyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
