/*
 * Sets NewPetBirthdayModel's mGson and mApplication in one of two ways: from the two stored
 * providers in injectMembers, or directly through static setters that the model's factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPetBirthdayModel_MembersInjector implements MembersInjector<NewPetBirthdayModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPetBirthdayModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewPetBirthdayModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewPetBirthdayModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewPetBirthdayModel instance) {
    // Asks each provider once per call and writes the result into the instance, replacing earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-visible field, with no null check.
   */
  public static void injectMGson(NewPetBirthdayModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write, for the Application field.
   */
  public static void injectMApplication(NewPetBirthdayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
