/*
 * Produces OneKeyCouponModel instances for Dagger. get() runs the constructor with the repository
 * manager from its provider, then fills the Gson and Application fields through
 * OneKeyCouponModel_MembersInjector, giving a new instance on each call. create() bundles the
 * three providers, and newOneKeyCouponModel only runs the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OneKeyCouponModel_Factory implements Factory<OneKeyCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneKeyCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneKeyCouponModel get() {
    // The field setters run after construction, so the constructor itself never sees Gson or
    // Application.
    OneKeyCouponModel instance = new OneKeyCouponModel(repositoryManagerProvider.get());
    OneKeyCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneKeyCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneKeyCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneKeyCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null; the fields must be set before getCouponList maps a
   * successful reply on such an instance.
   */
  public static OneKeyCouponModel newOneKeyCouponModel(IRepositoryManager repositoryManager) {
    return new OneKeyCouponModel(repositoryManager);
  }
}
