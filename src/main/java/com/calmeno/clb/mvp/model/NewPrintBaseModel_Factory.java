package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: it builds with the repository manager, then injects mGson and mApplication.
 */
public final class NewPrintBaseModel_Factory implements Factory<NewPrintBaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewPrintBaseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewPrintBaseModel get() {
    // Construction comes before field injection, so the constructor must not use the injected
    // fields.
    NewPrintBaseModel instance = new NewPrintBaseModel(repositoryManagerProvider.get());
    NewPrintBaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPrintBaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers; each get() resolves them again.
   */
  public static NewPrintBaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewPrintBaseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives an instance without field injection.
   */
  public static NewPrintBaseModel newNewPrintBaseModel(IRepositoryManager repositoryManager) {
    return new NewPrintBaseModel(repositoryManager);
  }
}
