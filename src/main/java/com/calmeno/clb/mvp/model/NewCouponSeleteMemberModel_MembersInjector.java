/*
 * Fills the two @Inject fields of NewCouponSeleteMemberModel after construction. This happens
 * either through injectMembers, which uses the stored providers, or through the static setters
 * that the model's factory calls directly. The setters write the package-private fields directly,
 * which works only because this class shares the model's package.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCouponSeleteMemberModel_MembersInjector
    implements MembersInjector<NewCouponSeleteMemberModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCouponSeleteMemberModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NewCouponSeleteMemberModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NewCouponSeleteMemberModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NewCouponSeleteMemberModel instance) {
    // Each call fetches from the providers anew; nothing is cached here.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no check; whatever value is passed lands in the field.
   */
  public static void injectMGson(NewCouponSeleteMemberModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NewCouponSeleteMemberModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
