/*
 * Dagger factory for AddNewActivityCouponModel. get() builds a new model from the repository
 * manager provider. It then assigns the Gson and Application fields through the members injector's
 * static setters before returning it. create packages the three providers into a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewActivityCouponModel_Factory implements Factory<AddNewActivityCouponModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityCouponModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddNewActivityCouponModel get() {
    // The constructor takes only the repository manager; the other two dependencies are assigned
    // to fields afterwards.
    AddNewActivityCouponModel instance = new AddNewActivityCouponModel(repositoryManagerProvider.get());
    AddNewActivityCouponModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNewActivityCouponModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNewActivityCouponModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddNewActivityCouponModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's Gson and Application stay null unless set by
   * other means.
   */
  public static AddNewActivityCouponModel newAddNewActivityCouponModel(
      IRepositoryManager mRepositoryManager) {
    return new AddNewActivityCouponModel(mRepositoryManager);
  }
}
