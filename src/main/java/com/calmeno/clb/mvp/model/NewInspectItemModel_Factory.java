/*
 * Creates NewInspectItemModel instances: get builds one from the provided repository manager, then
 * sets mGson and mApplication via the members injector's static setters before returning it. Each
 * get pulls from all three providers and returns a new object, so page_info starts out null on
 * every instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewInspectItemModel_Factory implements Factory<NewInspectItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewInspectItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewInspectItemModel get() {
    NewInspectItemModel instance = new NewInspectItemModel(repositoryManagerProvider.get());
    // mGson must be set before the model's washProjectList map step runs, since that step parses
    // the list with it.
    NewInspectItemModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewInspectItemModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NewInspectItemModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewInspectItemModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with no field injection, so mGson stays null.
   */
  public static NewInspectItemModel newNewInspectItemModel(IRepositoryManager repositoryManager) {
    return new NewInspectItemModel(repositoryManager);
  }
}
