/*
 * Supplies AwardRecordModel to Dagger by reading three providers and calling the model's
 * constructor. Because every dependency goes through the constructor, the factory runs no field
 * injection step.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwardRecordModel_Factory implements Factory<AwardRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> gsonProvider;
  
  private final Provider<Application> applicationProvider;
  
  public AwardRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }
  
  /**
   * Each call reads every provider once and returns a new model.
   */
  public AwardRecordModel get() {
    return new AwardRecordModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get());
  }
  
  public static AwardRecordModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AwardRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
