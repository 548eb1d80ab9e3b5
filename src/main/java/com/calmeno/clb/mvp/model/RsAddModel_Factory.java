/*
 * Creates RsAddModel instances in two steps: the repository manager goes to the constructor, then
 * Gson and Application are written into its fields through RsAddModel_MembersInjector.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RsAddModel_Factory implements Factory<RsAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RsAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RsAddModel get() {
    // Construction must come first; until both inject calls below run, mGson and mApplication are
    // still null, so the instance is not returned before then.
    RsAddModel instance = newRsAddModel(repositoryManagerProvider.get());
    RsAddModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RsAddModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RsAddModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RsAddModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Plain constructor call used by get; it performs no field injection, so a model built with it
   * alone has a null Gson.
   */
  public static RsAddModel newRsAddModel(IRepositoryManager repositoryManager) {
    return new RsAddModel(repositoryManager);
  }
}
