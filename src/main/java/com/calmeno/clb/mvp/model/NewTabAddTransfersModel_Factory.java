/*
 * Builds NewTabAddTransfersModel instances for Dagger. The repository manager provider feeds the
 * constructor, and the Gson and Application providers feed the members-injector's static setters
 * afterwards. The providers are only stored here and are queried inside get(), so every get() asks
 * each provider again and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabAddTransfersModel_Factory implements Factory<NewTabAddTransfersModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewTabAddTransfersModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewTabAddTransfersModel get() {
    // The constructor has to run first because field injection needs an existing instance to write
    // into.
    NewTabAddTransfersModel instance = newNewTabAddTransfersModel(repositoryManagerProvider.get());
    // Setters are called directly, not through injectMembers, so this factory needs no
    // members-injector object of its own.
    NewTabAddTransfersModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewTabAddTransfersModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewTabAddTransfersModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewTabAddTransfersModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Lets other code build the bare model with only a repository manager; its two fields stay null
   * until the static setters run.
   */
  public static NewTabAddTransfersModel newNewTabAddTransfersModel(
      IRepositoryManager repositoryManager) {
    return new NewTabAddTransfersModel(repositoryManager);
  }
}
