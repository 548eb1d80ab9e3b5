/*
 * Injects Gson and Application into a shipping-information model. injectMembers reads one value
 * from each provider and routes it through the static setters, which the factory also uses after
 * construction. Because the setters write package-private fields directly, this class must live in
 * the same package as the model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeituanShippingInformationModel_MembersInjector implements MembersInjector<MeituanShippingInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanShippingInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeituanShippingInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeituanShippingInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson is written before Application, but neither write depends on the other, so the order is
   * free.
   */
  @Override
  public void injectMembers(MeituanShippingInformationModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(MeituanShippingInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeituanShippingInformationModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
