/*
 * Creates AwardMineModel for Dagger by calling the three providers and passing their values to the
 * model's constructor. No field injection follows, because the constructor receives all three
 * dependencies.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardMineModel_Factory implements Factory<AwardMineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public AwardMineModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  /**
   * Each get() produces a separate model. The providers are read in constructor order.
   */
  public AwardMineModel get() {
    return new AwardMineModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
  }
  
  public static AwardMineModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AwardMineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
