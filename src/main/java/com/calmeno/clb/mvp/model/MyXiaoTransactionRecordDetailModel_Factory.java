/*
 * Dagger factory for MyXiaoTransactionRecordDetailModel. It keeps providers for the repository
 * manager, Gson and Application, and resolves them only when get() is called, never at
 * construction.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoTransactionRecordDetailModel_Factory implements Factory<MyXiaoTransactionRecordDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoTransactionRecordDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoTransactionRecordDetailModel get() {
    // Each call resolves all three providers again and constructs a new model, so this class
    // shares no model between calls.
    return new MyXiaoTransactionRecordDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoTransactionRecordDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static shorthand for the constructor, taking the same three providers in the same order.
    return new MyXiaoTransactionRecordDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
