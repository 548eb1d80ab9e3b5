/*
 * Creates WeChatModel instances for Dagger, giving the constructor one value from each of the
 * repository manager, Gson and Application providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeChatModel_Factory implements Factory<WeChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeChatModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is kept, so two get calls give two separate models, each built from whatever the
   * providers return at that moment.
   */
  @Override
  public WeChatModel get() {
    return new WeChatModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Only stores the providers; the model itself is built later by get.
   */
  public static WeChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeChatModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
