/*
 * Creates BookkeepingBookActivityModel for Dagger in two stages. First the constructor receives
 * only the repository manager. Then Gson and Application are written into the model's
 * package-private fields through the members injector's static methods. The model returned by
 * get() is complete only after both writes, and code that runs inside the constructor sees both
 * fields as null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookkeepingBookActivityModel_Factory implements Factory<BookkeepingBookActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookkeepingBookActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BookkeepingBookActivityModel get() {
    // Construction has to come first because the static injectors need an instance to write into.
    // Both fields must be set before the model is returned, since every mapping that parses data
    // reads mGson.
    BookkeepingBookActivityModel instance =
        newBookkeepingBookActivityModel(repositoryManagerProvider.get());
    BookkeepingBookActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookkeepingBookActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookkeepingBookActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookkeepingBookActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager. The result has null Gson and Application
   * until the members injector, or get(), fills them.
   */
  public static BookkeepingBookActivityModel newBookkeepingBookActivityModel(
      IRepositoryManager repositoryManager) {
    return new BookkeepingBookActivityModel(repositoryManager);
  }
}
