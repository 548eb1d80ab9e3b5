/*
 * Dagger factory for AddCardModel. Each get() pulls the current repository manager, Gson and
 * Application from their providers and constructs a fresh model, with no caching of its own. The
 * static create method simply wraps the constructor with the same three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardModel_Factory implements Factory<AddCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Arguments are passed in the AddCardModel constructor's order, so a change to that signature
   * must be matched here.
   */
  @Override
  public AddCardModel get() {
    return new AddCardModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
