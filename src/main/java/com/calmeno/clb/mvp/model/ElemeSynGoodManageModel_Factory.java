/*
 * Builds ElemeSynGoodManageModel instances for Dagger in two steps: get() constructs the model
 * from a repository manager, then fills its Gson and Application fields through the members
 * injector's static setters. The three providers are stored once at construction. Each get() asks
 * every provider for a value again, so whether instances share a Gson or Application depends on
 * the providers passed to create().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeSynGoodManageModel_Factory implements Factory<ElemeSynGoodManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeSynGoodManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeSynGoodManageModel get() {
    // The two fields are set only after the constructor returns, so the constructor cannot rely on
    // mGson or mApplication.
    ElemeSynGoodManageModel instance = new ElemeSynGoodManageModel(repositoryManagerProvider.get());
    ElemeSynGoodManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeSynGoodManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeSynGoodManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeSynGoodManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager; its injected fields stay unset until
   * something such as the members injector fills them.
   */
  public static ElemeSynGoodManageModel newElemeSynGoodManageModel(
      IRepositoryManager repositoryManager) {
    return new ElemeSynGoodManageModel(repositoryManager);
  }
}
