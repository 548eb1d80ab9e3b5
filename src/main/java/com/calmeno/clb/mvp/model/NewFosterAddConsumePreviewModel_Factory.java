/*
 * Builds NewFosterAddConsumePreviewModel instances for Dagger. get() takes the repository manager
 * from its provider for the constructor, then uses the members injector's static helpers to fill
 * the Gson and Application fields. Every get() call builds a new instance and asks each provider
 * again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddConsumePreviewModel_Factory implements Factory<NewFosterAddConsumePreviewModel> {
  /**
   * Each provider is kept, not its value, so values are fetched only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddConsumePreviewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterAddConsumePreviewModel get() {
    // Constructor injection comes first because field injection needs an existing instance.
    NewFosterAddConsumePreviewModel instance = new NewFosterAddConsumePreviewModel(repositoryManagerProvider.get());
    NewFosterAddConsumePreviewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddConsumePreviewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewFosterAddConsumePreviewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddConsumePreviewModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from a repository manager alone, so the Gson and Application fields stay null
   * unless they are injected afterwards.
   */
  public static NewFosterAddConsumePreviewModel newNewFosterAddConsumePreviewModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddConsumePreviewModel(repositoryManager);
  }
}
