/*
 * Dagger factory for MyXiaoYeBillDetail1Model. It holds providers for the repository manager, Gson
 * and Application, and combines their values into a new model whenever get() is called.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoYeBillDetail1Model_Factory implements Factory<MyXiaoYeBillDetail1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoYeBillDetail1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoYeBillDetail1Model get() {
    // Providers are read at call time, not at construction, and each call yields a separate model
    // instance.
    return new MyXiaoYeBillDetail1Model(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoYeBillDetail1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator matching the constructor's parameters and order.
    return new MyXiaoYeBillDetail1Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
