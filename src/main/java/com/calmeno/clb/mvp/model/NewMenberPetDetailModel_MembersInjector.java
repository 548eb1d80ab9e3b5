/*
 * Fills the Gson and Application fields of a NewMenberPetDetailModel that already exists, taking
 * one value from each of two providers. injectMembers drives both setters, and the static setters
 * can also be called on their own.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NewMenberPetDetailModel_MembersInjector implements MembersInjector<NewMenberPetDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenberPetDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenberPetDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenberPetDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenberPetDetailModel instance) {
    // Both providers are asked again on every call, so whether the same Gson and Application come
    // back each time rests on how they are provided. The Gson field is set first, then the
    // Application field, and any earlier values are overwritten.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(NewMenberPetDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenberPetDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
