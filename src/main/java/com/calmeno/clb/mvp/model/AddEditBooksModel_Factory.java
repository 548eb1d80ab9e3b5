/*
 * Dagger factory for AddEditBooksModel. Every get() reads the repository manager, Gson and
 * Application from their providers and calls the constructor, so each call returns a new instance
 * and any scoping has to happen outside this class. create is a static convenience wrapper around
 * the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditBooksModel_Factory implements Factory<AddEditBooksModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AddEditBooksModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The provider values go to the AddEditBooksModel constructor in its declared order: repository
   * manager, Gson, Application.
   */
  @Override
  public AddEditBooksModel get() {
    return new AddEditBooksModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static AddEditBooksModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AddEditBooksModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
