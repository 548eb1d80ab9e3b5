/*
 * Dagger factory producing ElemeClassifyModel instances: get() builds one from the repository
 * manager provider, then injects Gson and Application via ElemeClassifyModel_MembersInjector's
 * static setters, returning a separate object per call.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeClassifyModel_Factory implements Factory<ElemeClassifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeClassifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeClassifyModel get() {
    // The object must exist before the setters can write its fields, so construction precedes
    // injection; both fields are null until the next two lines run.
    ElemeClassifyModel instance = new ElemeClassifyModel(repositoryManagerProvider.get());
    ElemeClassifyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeClassifyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same result as new ElemeClassifyModel_Factory with these three providers.
   */
  public static ElemeClassifyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeClassifyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model through its constructor only, skipping field injection.
   */
  public static ElemeClassifyModel newElemeClassifyModel(IRepositoryManager repositoryManager) {
    return new ElemeClassifyModel(repositoryManager);
  }
}
