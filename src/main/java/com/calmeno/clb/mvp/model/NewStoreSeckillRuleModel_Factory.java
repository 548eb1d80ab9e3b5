/*
 * Builds NewStoreSeckillRuleModel instances for dependency injection. get() runs the constructor
 * with the repository manager and then sets mGson and mApplication through the members injector's
 * static methods, so the model is complete before it is returned. Every get() call creates a new
 * instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoreSeckillRuleModel_Factory implements Factory<NewStoreSeckillRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewStoreSeckillRuleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewStoreSeckillRuleModel get() {
    NewStoreSeckillRuleModel instance = new NewStoreSeckillRuleModel(repositoryManagerProvider.get());
    NewStoreSeckillRuleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewStoreSeckillRuleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewStoreSeckillRuleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewStoreSeckillRuleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only: a model made here keeps mGson and mApplication null unless something injects
   * them afterwards.
   */
  public static NewStoreSeckillRuleModel newNewStoreSeckillRuleModel(IRepositoryManager repositoryManager
      ) {
    return new NewStoreSeckillRuleModel(repositoryManager);
  }
}
