/*
 * Builds NewCouponSeleteMemberModel instances for Dagger in two steps. The constructor receives
 * the repository manager, then the Gson and Application fields are filled through the static
 * setters of NewCouponSeleteMemberModel_MembersInjector. Each get call pulls fresh values from all
 * three providers, and this factory keeps no instance between calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCouponSeleteMemberModel_Factory implements Factory<NewCouponSeleteMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewCouponSeleteMemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewCouponSeleteMemberModel get() {
    // Construction must come first because the field setters below need an existing instance;
    // until they run, both fields are null.
    NewCouponSeleteMemberModel instance =
        newNewCouponSeleteMemberModel(repositoryManagerProvider.get());
    NewCouponSeleteMemberModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewCouponSeleteMemberModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, taking the providers in the same order.
   */
  public static NewCouponSeleteMemberModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewCouponSeleteMemberModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor with no field injection; a caller using it alone gets a model whose
   * Gson and Application are null.
   */
  public static NewCouponSeleteMemberModel newNewCouponSeleteMemberModel(
      IRepositoryManager repositoryManager) {
    return new NewCouponSeleteMemberModel(repositoryManager);
  }
}
