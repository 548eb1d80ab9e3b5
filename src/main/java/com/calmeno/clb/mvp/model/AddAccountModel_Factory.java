/*
 * Builds AddAccountModel for Dagger by calling its one-argument constructor and then setting mGson
 * and mApplication through the members injector's static helpers. The Gson and Application
 * providers are used only after the instance exists.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAccountModel_Factory implements Factory<AddAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAccountModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddAccountModel get() {
    // The model is reachable here with null fields; the two inject calls must both run before it
    // is returned.
    AddAccountModel instance = newAddAccountModel(repositoryManagerProvider.get());
    AddAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers only; all provider calls happen later, in get.
   */
  public static AddAccountModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Single place that calls the model's constructor, used by get.
   */
  public static AddAccountModel newAddAccountModel(IRepositoryManager repositoryManager) {
    return new AddAccountModel(repositoryManager);
  }
}
