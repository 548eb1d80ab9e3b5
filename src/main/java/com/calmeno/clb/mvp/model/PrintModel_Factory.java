/*
 * Dagger factory for PrintModel. Each get() pulls the repository manager, Gson and Application
 * from their providers and hands them straight to the constructor, so no field injection follows.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrintModel_Factory implements Factory<PrintModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PrintModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PrintModel get() {
    // The argument order has to follow the PrintModel constructor: repository manager, Gson,
    // Application.
    return new PrintModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static PrintModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PrintModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
