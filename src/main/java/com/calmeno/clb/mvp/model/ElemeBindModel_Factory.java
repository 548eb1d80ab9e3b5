/*
 * Dagger factory for ElemeBindModel that mixes constructor and field injection. get() constructs
 * the model with the repository manager, then sets mGson and mApplication through the members
 * injector's static setters before returning it, producing a new instance each time.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ElemeBindModel_Factory implements Factory<ElemeBindModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ElemeBindModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ElemeBindModel get() {
    // Construction has to come before the two setters below, which write into this existing
    // object; returning before them would leave both fields null.
    ElemeBindModel instance = new ElemeBindModel(repositoryManagerProvider.get());
    ElemeBindModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ElemeBindModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ElemeBindModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ElemeBindModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the constructor argument alone; the caller must still inject both
   * fields.
   */
  public static ElemeBindModel newElemeBindModel(IRepositoryManager repositoryManager) {
    return new ElemeBindModel(repositoryManager);
  }
}
