/*
 * Creates BasePrintOpenCradPrintModel objects for the dependency graph. Each get() asks the
 * repository manager provider for a value and passes it to the model's constructor. It then
 * assigns Gson and Application through BasePrintOpenCradPrintModel_MembersInjector before
 * returning the fully injected model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintOpenCradPrintModel_Factory implements Factory<BasePrintOpenCradPrintModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public BasePrintOpenCradPrintModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BasePrintOpenCradPrintModel get() {
    // Construction precedes both field assignments, which is the order field injection requires.
    BasePrintOpenCradPrintModel instance = new BasePrintOpenCradPrintModel(repositoryManagerProvider.get());
    BasePrintOpenCradPrintModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePrintOpenCradPrintModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static BasePrintOpenCradPrintModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintOpenCradPrintModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses the injector, so mGson and mApplication stay null on the returned model.
   */
  public static BasePrintOpenCradPrintModel newBasePrintOpenCradPrintModel(
      IRepositoryManager repositoryManager) {
    return new BasePrintOpenCradPrintModel(repositoryManager);
  }
}
