/*
 * Dagger factory for MyXiaoYeBillModel. It keeps three providers and, on each get(), resolves them
 * and constructs a new model from the results.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyXiaoYeBillModel_Factory implements Factory<MyXiaoYeBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyXiaoYeBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyXiaoYeBillModel get() {
    // Nothing is cached, so every call builds a new model from freshly resolved values.
    return new MyXiaoYeBillModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MyXiaoYeBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator forwarding the three providers to the constructor.
    return new MyXiaoYeBillModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
