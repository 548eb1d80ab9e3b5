/*
 * Assigns the Gson and Application fields of an existing NewMenBerCardModel. injectMembers gets
 * one value from each provider and forwards it to the static setters, which
 * NewMenBerCardModel_Factory also uses. The setters can reach the package-private fields only
 * because this class is in the same package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMenBerCardModel_MembersInjector implements MembersInjector<NewMenBerCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMenBerCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewMenBerCardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMenBerCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewMenBerCardModel instance) {
    // There is no null check, so provider output is stored as given. Gson goes in before
    // Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NewMenBerCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewMenBerCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
