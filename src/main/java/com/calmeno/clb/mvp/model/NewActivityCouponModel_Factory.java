/*
 * Dagger factory for NewActivityCouponModel. It constructs the model with the repository manager,
 * then fills its Gson and Application fields through NewActivityCouponModel_MembersInjector.
 * create() stores the three providers, and newNewActivityCouponModel is the bare constructor call
 * that get() uses.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewActivityCouponModel_Factory implements Factory<NewActivityCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewActivityCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewActivityCouponModel get() {
    // The fields are injected only after the constructor returns, so the model's constructor must
    // not use mGson or mApplication. Each get() yields a new instance.
    NewActivityCouponModel instance =
        newNewActivityCouponModel(repositoryManagerProvider.get());
    NewActivityCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewActivityCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewActivityCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewActivityCouponModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Passes only the repository manager; the two injected fields are still null on the returned
   * model.
   */
  public static NewActivityCouponModel newNewActivityCouponModel(
      IRepositoryManager repositoryManager) {
    return new NewActivityCouponModel(repositoryManager);
  }
}
