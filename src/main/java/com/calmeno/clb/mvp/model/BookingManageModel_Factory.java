/*
 * Supplies BookingManageModel instances for Dagger. The three providers are stored at
 * construction. Each get() call asks every provider once and hands the repository manager, Gson
 * and Application to the model's constructor in that order. Nothing is cached here, so repeated
 * calls build separate models unless the caller wraps this factory in a scoping provider.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingManageModel_Factory implements Factory<BookingManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BookingManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingManageModel get() {
    // The argument order must match BookingManageModel's constructor. Swapping the two providers
    // of the same kind would not be caught, but these three types all differ, so a mismatch fails
    // to compile.
    return new BookingManageModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BookingManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BookingManageModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
