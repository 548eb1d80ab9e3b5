/*
 * Supplies Mall2Model instances by passing the repository manager, Gson and Application straight
 * to its constructor, so every dependency is in place as soon as the object exists. create() only
 * stores the three providers in a new factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Mall2Model_Factory implements Factory<Mall2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public Mall2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call pulls from all three providers and builds a new model; no instance is kept here.
   */
  @Override
  public Mall2Model get() {
    return new Mall2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Mall2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new Mall2Model_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
