/*
 * Builds LivingRecordModel instances for Dagger. get() constructs the model with the repository
 * manager, then assigns mGson and mApplication through the members injector's static setters. Each
 * call to get() creates a new model and asks every provider again. newLivingRecordModel only
 * constructs the model, so a model made that way has null injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivingRecordModel_Factory implements Factory<LivingRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LivingRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivingRecordModel get() {
    // The setters below need an existing instance, so construction comes first; between the two
    // steps, mGson and mApplication are still null.
    LivingRecordModel instance = new LivingRecordModel(repositoryManagerProvider.get());
    LivingRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LivingRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivingRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LivingRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LivingRecordModel newLivingRecordModel(IRepositoryManager repositoryManager) {
    return new LivingRecordModel(repositoryManager);
  }
}
