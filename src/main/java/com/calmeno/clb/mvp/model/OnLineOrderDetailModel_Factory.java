/*
 * Supplies OnLineOrderDetailModel instances by calling its constructor with the repository
 * manager, Gson and Application taken from the three providers. Each get() builds a new object,
 * and no separate field-injection step is needed because the model takes every dependency as a
 * constructor argument.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnLineOrderDetailModel_Factory implements Factory<OnLineOrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OnLineOrderDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnLineOrderDetailModel get() {
    return new OnLineOrderDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the providers into a factory without fetching any value yet.
   */
  public static OnLineOrderDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OnLineOrderDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
