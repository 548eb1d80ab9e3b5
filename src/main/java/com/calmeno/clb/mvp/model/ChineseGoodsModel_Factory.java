/*
 * Supplies ChineseGoodsModel to Dagger by passing one value from each of its three providers
 * straight to the model's constructor. There is no separate members-injection step because that
 * model receives Gson and Application as constructor arguments.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChineseGoodsModel_Factory implements Factory<ChineseGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ChineseGoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChineseGoodsModel get() {
    // Each call queries all three providers again and builds a new model; the argument order must
    // match the constructor's order of repository manager, Gson, Application.
    return new ChineseGoodsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; none of them is queried until get() runs.
   */
  public static ChineseGoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChineseGoodsModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
