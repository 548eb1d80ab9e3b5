/*
 * Fills the Gson and Application fields of an existing AddMenberPetRecordModel from two providers.
 * Its static setters are shared with the factory, which calls them directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenberPetRecordModel_MembersInjector
    implements MembersInjector<AddMenberPetRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMenberPetRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMenberPetRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddMenberPetRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddMenberPetRecordModel instance) {
    // Gson is written before Application; neither setter depends on the other, so the order
    // carries no requirement.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddMenberPetRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddMenberPetRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
