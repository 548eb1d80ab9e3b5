/*
 * Dagger factory for MyXiaoYeBankCardManageModel. It stores one provider each for the repository
 * manager, Gson and Application, and builds the model from them on demand in get().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoYeBankCardManageModel_Factory implements Factory<MyXiaoYeBankCardManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoYeBankCardManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoYeBankCardManageModel get() {
    // The three values are fetched from their providers on every call, and a fresh model is
    // returned each time.
    return new MyXiaoYeBankCardManageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoYeBankCardManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator that forwards the providers unchanged to the constructor.
    return new MyXiaoYeBankCardManageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
