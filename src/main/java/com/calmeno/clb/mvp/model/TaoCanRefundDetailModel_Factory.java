/*
 * Produces TaoCanRefundDetailModel objects. get() calls the constructor with the repository
 * manager, then assigns the Gson and Application fields through the members injector. Each get()
 * call builds a new model from whatever the three providers return at that moment.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaoCanRefundDetailModel_Factory implements Factory<TaoCanRefundDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaoCanRefundDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaoCanRefundDetailModel get() {
    // The setters need an existing object, which fixes the order: construct the model first, then
    // inject both fields.
    TaoCanRefundDetailModel instance = new TaoCanRefundDetailModel(repositoryManagerProvider.get());
    TaoCanRefundDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaoCanRefundDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; values are fetched only in get().
   */
  public static TaoCanRefundDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaoCanRefundDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null Gson and Application fields.
   */
  public static TaoCanRefundDetailModel newTaoCanRefundDetailModel(
      IRepositoryManager repositoryManager) {
    return new TaoCanRefundDetailModel(repositoryManager);
  }
}
