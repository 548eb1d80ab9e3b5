/*
 * Creates the shipping-information model for the dependency graph. get constructs it with the
 * repository manager from its provider, then assigns Gson and Application through the members
 * injector's static setters. A new instance comes back on every call, built from fresh provider
 * reads. create bundles the three providers, and the static constructor helper returns a model
 * with no fields injected.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanShippingInformationModel_Factory implements Factory<MeituanShippingInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanShippingInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanShippingInformationModel get() {
    // Construction needs only the repository manager; the other two dependencies are
    // field-injected right after.
    MeituanShippingInformationModel instance = new MeituanShippingInformationModel(repositoryManagerProvider.get());
    MeituanShippingInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanShippingInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanShippingInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanShippingInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mGson and mApplication null for the caller to fill.
   */
  public static MeituanShippingInformationModel newMeituanShippingInformationModel(
      IRepositoryManager repositoryManager) {
    return new MeituanShippingInformationModel(repositoryManager);
  }
}
