/*
 * Dagger factory that creates an EditMenberCardModel by reading one value from each of three
 * providers and handing them to the model's constructor. Each get() builds a new model, so any
 * sharing of instances is up to the scope wrapped around this factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditMenberCardModel_Factory implements Factory<EditMenberCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditMenberCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditMenberCardModel get() {
    // Providers are read in constructor order: repository manager, then Gson, then Application.
    return new EditMenberCardModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static EditMenberCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creation point with the same result as calling the constructor with these three
    // providers.
    return new EditMenberCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
