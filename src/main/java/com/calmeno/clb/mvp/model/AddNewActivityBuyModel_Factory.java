/*
 * Dagger factory for AddNewActivityBuyModel. get() constructs the model with the repository
 * manager, then sets Gson and Application through the members injector's static setters, returning
 * a new fully injected instance each time. create wraps the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewActivityBuyModel_Factory implements Factory<AddNewActivityBuyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddNewActivityBuyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddNewActivityBuyModel get() {
    // Construction must come first because the following setters write fields on this instance.
    AddNewActivityBuyModel instance = new AddNewActivityBuyModel(repositoryManagerProvider.get());
    AddNewActivityBuyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddNewActivityBuyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddNewActivityBuyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddNewActivityBuyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has no Gson or Application until they are injected
   * separately.
   */
  public static AddNewActivityBuyModel newAddNewActivityBuyModel(
      IRepositoryManager mRepositoryManager) {
    return new AddNewActivityBuyModel(mRepositoryManager);
  }
}
