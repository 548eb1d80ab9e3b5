/*
 * Builds SeleteCardBGModel instances on request. It constructs each model with a repository
 * manager from its provider, then assigns Gson and Application through
 * SeleteCardBGModel_MembersInjector. Every get call reads the providers again. The static
 * newSeleteCardBGModel helper only constructs the model, so its Gson stays null, and uploadFiles'
 * response mapping depends on that Gson.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeleteCardBGModel_Factory implements Factory<SeleteCardBGModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeleteCardBGModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeleteCardBGModel get() {
    SeleteCardBGModel instance = new SeleteCardBGModel(repositoryManagerProvider.get());
    SeleteCardBGModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeleteCardBGModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SeleteCardBGModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeleteCardBGModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SeleteCardBGModel newSeleteCardBGModel(IRepositoryManager repositoryManager) {
    return new SeleteCardBGModel(repositoryManager);
  }
}
