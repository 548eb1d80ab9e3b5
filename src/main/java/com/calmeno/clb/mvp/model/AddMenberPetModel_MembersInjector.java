/*
 * Writes the Gson and Application fields of an existing AddMenberPetModel from two providers. The
 * static setters are the same ones the factory calls, so both paths fill the same package-visible
 * fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMenberPetModel_MembersInjector implements MembersInjector<AddMenberPetModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMenberPetModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMenberPetModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddMenberPetModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddMenberPetModel instance) {
    // Each injection draws a value from each provider; whether repeated calls share an object
    // depends on how the provider is scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddMenberPetModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddMenberPetModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
