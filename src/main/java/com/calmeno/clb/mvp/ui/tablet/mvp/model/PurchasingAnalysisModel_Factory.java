/*
 * Gives Dagger a way to build PurchasingAnalysisModel. The constructor keeps providers for the
 * repository manager, Gson and Application, and get() resolves each one and passes the values to
 * the model constructor in that order. create only wraps the given providers in a new factory.
 * Each get() builds a fresh model, and any reuse of instances is decided by the component.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasingAnalysisModel_Factory implements Factory<PurchasingAnalysisModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PurchasingAnalysisModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PurchasingAnalysisModel get() {
    // Arguments follow the constructor's parameter order; adding a dependency to the model means
    // adding a provider here as well.
    return new PurchasingAnalysisModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * A static shortcut equivalent to the constructor. No provider is read at this point.
   */
  public static PurchasingAnalysisModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PurchasingAnalysisModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
