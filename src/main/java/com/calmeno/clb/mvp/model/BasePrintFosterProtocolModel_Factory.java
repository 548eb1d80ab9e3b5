/*
 * Produces BasePrintFosterProtocolModel instances on demand. Because it holds providers rather
 * than values, each get() resolves the repository manager, Gson and Application at call time. The
 * model is built with the manager and then receives the other two through the static setters of
 * BasePrintFosterProtocolModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasePrintFosterProtocolModel_Factory implements Factory<BasePrintFosterProtocolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BasePrintFosterProtocolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * This method keeps no instance of its own, so each call returns a new model.
   */
  @Override
  public BasePrintFosterProtocolModel get() {
    BasePrintFosterProtocolModel instance = new BasePrintFosterProtocolModel(repositoryManagerProvider.get());
    BasePrintFosterProtocolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePrintFosterProtocolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same three providers in the same order.
   */
  public static BasePrintFosterProtocolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BasePrintFosterProtocolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the result has mGson and mApplication unset, that is, null.
   */
  public static BasePrintFosterProtocolModel newBasePrintFosterProtocolModel(
      IRepositoryManager repositoryManager) {
    return new BasePrintFosterProtocolModel(repositoryManager);
  }
}
