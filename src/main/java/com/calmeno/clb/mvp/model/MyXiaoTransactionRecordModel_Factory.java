/*
 * Dagger factory for MyXiaoTransactionRecordModel. The constructor only stores the three
 * providers. get() pulls a repository manager, Gson and Application from them and passes them
 * straight into a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoTransactionRecordModel_Factory implements Factory<MyXiaoTransactionRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoTransactionRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoTransactionRecordModel get() {
    // A new model is built per call, and the providers are queried again each time rather than
    // once at construction.
    return new MyXiaoTransactionRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoTransactionRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static helper equal to calling the constructor directly.
    return new MyXiaoTransactionRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
