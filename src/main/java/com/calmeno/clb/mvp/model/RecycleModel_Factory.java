/*
 * Supplies RecycleModel instances to dependency injection from three providers, one for each
 * constructor argument. create stores them. Each get call reads every provider's current value and
 * passes the values, in constructor order, to a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecycleModel_Factory implements Factory<RecycleModel> {
  /**
   * Yields the repository manager handed to the model's base class.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RecycleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecycleModel get() {
    // A fresh model on every call; the factory keeps no instance.
    return new RecycleModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, same argument order.
   */
  public static RecycleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RecycleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
