/*
 * Hands Dagger new WeiXinModel objects, built from the repository manager, Gson and Application
 * providers in the constructor's parameter order.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiXinModel_Factory implements Factory<WeiXinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public WeiXinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks all three providers again and constructs a fresh model, with no instance kept
   * between calls.
   */
  @Override
  public WeiXinModel get() {
    return new WeiXinModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that only captures the providers; creating the factory builds no model and reads
   * no provider.
   */
  public static WeiXinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new WeiXinModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
