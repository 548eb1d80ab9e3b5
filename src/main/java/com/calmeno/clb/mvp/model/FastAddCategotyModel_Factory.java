/*
 * Supplies FastAddCategotyModel instances to Dagger. get() constructs the model with a repository
 * manager, then sets mGson and mApplication through FastAddCategotyModel_MembersInjector's static
 * setters. The providers are stored at construction and asked for values on each get(), so whether
 * instances share a Gson or Application depends on the providers given to create().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastAddCategotyModel_Factory implements Factory<FastAddCategotyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FastAddCategotyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FastAddCategotyModel get() {
    // The model takes only the repository manager in its constructor, so its other two fields stay
    // null until the two lines below run.
    FastAddCategotyModel instance = new FastAddCategotyModel(repositoryManagerProvider.get());
    FastAddCategotyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FastAddCategotyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FastAddCategotyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FastAddCategotyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model whose mGson and mApplication are still null; neither model method reads mGson,
   * but onDestroy clears both fields.
   */
  public static FastAddCategotyModel newFastAddCategotyModel(
      IRepositoryManager repositoryManager) {
    return new FastAddCategotyModel(repositoryManager);
  }
}
