/*
 * Supplies CardList2Model instances to Dagger. The factory holds providers for the repository
 * manager, Gson and Application. get() reads one value from each and calls the constructor in that
 * order. create only wraps the providers. A new model is built on every get(), and any sharing
 * comes from the enclosing scope.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardList2Model_Factory implements Factory<CardList2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CardList2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CardList2Model get() {
    return new CardList2Model(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static CardList2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CardList2Model_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
