/*
 * Creates TodayModel objects by handing the repository manager, Gson and Application to the
 * model's constructor, which is the only way that model receives them. Every get() call queries
 * all three providers and returns a fresh instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodayModel_Factory implements Factory<TodayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TodayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TodayModel get() {
    // The arguments follow the constructor's parameter order.
    return new TodayModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only keeps the providers; nothing is built until get() is called.
   */
  public static TodayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TodayModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
