/*
 * Creates NewMenberLevelModel objects by fetching the repository manager, Gson and Application
 * from their providers and passing all three to the constructor in one step. Because the model
 * takes everything through its constructor, there is no follow-up field injection, and each get()
 * returns a new fully set instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMenberLevelModel_Factory implements Factory<NewMenberLevelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NewMenberLevelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewMenberLevelModel get() {
    // Argument order matches the constructor: repository manager, Gson, Application.
    return new NewMenberLevelModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static NewMenberLevelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NewMenberLevelModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
