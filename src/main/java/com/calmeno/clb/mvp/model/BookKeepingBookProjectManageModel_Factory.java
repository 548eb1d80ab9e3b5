/*
 * Builds BookKeepingBookProjectManageModel for Dagger. The repository manager goes into the
 * constructor, then Gson and Application are assigned through the static helpers of
 * BookKeepingBookProjectManageModel_MembersInjector. Each get call draws from all three providers
 * and returns a separate instance, while create just stores the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookKeepingBookProjectManageModel_Factory
    implements Factory<BookKeepingBookProjectManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookKeepingBookProjectManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookKeepingBookProjectManageModel get() {
    // Only the repository manager is available during construction, because the two injected
    // fields are written after this line.
    BookKeepingBookProjectManageModel instance =
        new BookKeepingBookProjectManageModel(repositoryManagerProvider.get());
    BookKeepingBookProjectManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookKeepingBookProjectManageModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static BookKeepingBookProjectManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookKeepingBookProjectManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A constructor-only path with no field injection, so the caller must set mGson and mApplication
   * itself if the model uses them.
   */
  public static BookKeepingBookProjectManageModel newBookKeepingBookProjectManageModel(
      IRepositoryManager repositoryManager) {
    return new BookKeepingBookProjectManageModel(repositoryManager);
  }
}
