/*
 * Produces refund detail models with all dependencies set. get() constructs the model from the
 * repository manager provider, then hands the Gson and Application provider values to the
 * injector's static setters; every call returns a new instance. create() builds the factory from
 * three providers. newMeituanRefundDetailModel returns a model whose mGson and mApplication are
 * still unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeituanRefundDetailModel_Factory implements Factory<MeituanRefundDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeituanRefundDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeituanRefundDetailModel get() {
    // Fields can only be assigned on an existing object, so the constructor runs first and has
    // neither field available.
    MeituanRefundDetailModel instance = new MeituanRefundDetailModel(repositoryManagerProvider.get());
    MeituanRefundDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeituanRefundDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeituanRefundDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeituanRefundDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MeituanRefundDetailModel newMeituanRefundDetailModel(
      IRepositoryManager repositoryManager) {
    return new MeituanRefundDetailModel(repositoryManager);
  }
}
