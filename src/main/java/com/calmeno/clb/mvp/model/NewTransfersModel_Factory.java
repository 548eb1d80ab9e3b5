/*
 * Supplies NewTransfersModel objects. get constructs the model with a repository manager from its
 * provider, then sets mGson and mApplication through NewTransfersModel_MembersInjector's static
 * setters. create wraps the three providers. newNewTransfersModel calls the constructor with no
 * field injection.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTransfersModel_Factory implements Factory<NewTransfersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTransfersModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTransfersModel get() {
    // The constructor needs only the repository manager, and the other two dependencies are
    // written afterward.
    NewTransfersModel instance = new NewTransfersModel(repositoryManagerProvider.get());
    // Gson is set before Application. A null from either provider is stored without a check.
    NewTransfersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTransfersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTransfersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTransfersModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Proxies {@link NewTransfersModel#NewTransfersModel(IRepositoryManager)}.
   */
  public static NewTransfersModel newNewTransfersModel(IRepositoryManager repositoryManager) {
    // The result can make requests through its repository manager, but its Gson and Application
    // fields stay null.
    return new NewTransfersModel(repositoryManager);
  }
}
