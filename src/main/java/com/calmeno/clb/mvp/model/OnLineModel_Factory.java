/*
 * Creates OnLineModel through its three-argument constructor, taking the repository manager, Gson
 * and Application from their providers on every get(), so each call yields a new instance. No
 * field-injection step follows, because OnLineModel receives all its dependencies in the
 * constructor. create wraps the three providers into a factory without fetching any value.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLineModel_Factory implements Factory<OnLineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OnLineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnLineModel get() {
    return new OnLineModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static OnLineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OnLineModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
