/*
 * Fills the field-injected Gson and Application of an existing MenberPetServerMedicalModel.
 * injectMembers takes one value from each provider and passes it to the static helpers.
 * MenberPetServerMedicalModel_Factory uses those helpers directly after construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenberPetServerMedicalModel_MembersInjector implements MembersInjector<MenberPetServerMedicalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MenberPetServerMedicalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MenberPetServerMedicalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MenberPetServerMedicalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MenberPetServerMedicalModel instance) {
    // Each call reads the providers again, so the values depend on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, so this class has to remain in the same package as
   * the model.
   */
  public static void injectMGson(MenberPetServerMedicalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Any existing value is replaced without a check.
   */
  public static void injectMApplication(MenberPetServerMedicalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
