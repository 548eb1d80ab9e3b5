/*
 * Creates BasePrintCeshierModel in two phases. It constructs the model with the repository
 * manager, then fills mGson and mApplication through BasePrintCeshierModel_MembersInjector's
 * static setters. Both steps happen inside get(), so every instance that leaves get() has all
 * three dependencies set. Instances built through newBasePrintCeshierModel receive only the
 * repository manager.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintCeshierModel_Factory implements Factory<BasePrintCeshierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  
  private final Provider<Gson> mGsonProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  public BasePrintCeshierModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }
  
  /**
   * Gson and Application are injected after the constructor returns because they are fields and
   * not constructor parameters.
   */
  public BasePrintCeshierModel get() {
    BasePrintCeshierModel instance = new BasePrintCeshierModel(this.repositoryManagerProvider.get());
    BasePrintCeshierModel_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
    BasePrintCeshierModel_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
    return instance;
  }
  
  public static BasePrintCeshierModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BasePrintCeshierModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
  
  /**
   * Skips field injection entirely, so the caller must run injectMembers or the static setters
   * before the model needs Gson or Application.
   */
  public static BasePrintCeshierModel newBasePrintCeshierModel(IRepositoryManager repositoryManager) {
    return new BasePrintCeshierModel(repositoryManager);
  }
}
