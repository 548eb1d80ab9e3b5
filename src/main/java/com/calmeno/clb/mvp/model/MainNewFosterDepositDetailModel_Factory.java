/*
 * Builds a fully injected MainNewFosterDepositDetailModel from three providers. get() passes the
 * repository manager to the constructor, then sets the Gson and Application fields through the
 * members injector's static setters, so the fields are filled only after construction. The static
 * create() wraps the three providers in a new factory, while newMainNewFosterDepositDetailModel()
 * only calls the constructor and leaves both fields unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainNewFosterDepositDetailModel_Factory implements Factory<MainNewFosterDepositDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainNewFosterDepositDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call asks every provider again and returns a new instance; this class keeps no cached
   * result.
   */
  @Override
  public MainNewFosterDepositDetailModel get() {  
    MainNewFosterDepositDetailModel instance = new MainNewFosterDepositDetailModel(repositoryManagerProvider.get());
    MainNewFosterDepositDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainNewFosterDepositDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainNewFosterDepositDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {  
    return new MainNewFosterDepositDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the caller must set mGson and mApplication itself before they are
   * read.
   */
  public static MainNewFosterDepositDetailModel newMainNewFosterDepositDetailModel(IRepositoryManager repositoryManager) {  
    return new MainNewFosterDepositDetailModel(repositoryManager);
  }
}
