/*
 * Creates NewSeleteGiftProOrSerModel objects by constructing with the provided IRepositoryManager
 * and then setting Gson and Application via NewSeleteGiftProOrSerModel_MembersInjector's static
 * setters. All three providers are saved at construction and consulted on each get.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSeleteGiftProOrSerModel_Factory implements Factory<NewSeleteGiftProOrSerModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewSeleteGiftProOrSerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewSeleteGiftProOrSerModel get() {
    // Construction precedes field injection, so the constructor sees null mGson and mApplication.
    NewSeleteGiftProOrSerModel instance = new NewSeleteGiftProOrSerModel(repositoryManagerProvider.get());
    NewSeleteGiftProOrSerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewSeleteGiftProOrSerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewSeleteGiftProOrSerModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewSeleteGiftProOrSerModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only creation; the injected fields remain null until someone assigns them.
   */
  public static NewSeleteGiftProOrSerModel newNewSeleteGiftProOrSerModel(
      IRepositoryManager repositoryManager) {
    return new NewSeleteGiftProOrSerModel(repositoryManager);
  }
}
