/*
 * Dagger factory for ElemeClassifyChildrenModel. It stores three providers, and get() constructs
 * the model with the repository manager before filling mGson and mApplication through
 * ElemeClassifyChildrenModel_MembersInjector, so the returned model is fully injected and new on
 * each call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeClassifyChildrenModel_Factory implements Factory<ElemeClassifyChildrenModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeClassifyChildrenModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeClassifyChildrenModel get() {
    // Only the repository manager is a constructor argument; the other two providers are read
    // after construction, Gson first and then Application.
    ElemeClassifyChildrenModel instance = new ElemeClassifyChildrenModel(repositoryManagerProvider.get());
    ElemeClassifyChildrenModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeClassifyChildrenModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that keeps the same three providers.
   */
  public static ElemeClassifyChildrenModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeClassifyChildrenModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model built from the constructor alone, with both injected fields still null.
   */
  public static ElemeClassifyChildrenModel newElemeClassifyChildrenModel(
      IRepositoryManager repositoryManager) {
    return new ElemeClassifyChildrenModel(repositoryManager);
  }
}
