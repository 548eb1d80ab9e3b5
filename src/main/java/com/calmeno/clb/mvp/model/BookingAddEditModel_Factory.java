/*
 * Supplies BookingAddEditModel instances for Dagger. The three providers are stored at
 * construction. Each get() call asks every provider once and passes the repository manager, Gson
 * and Application to the model's constructor in that order. Whether two models share a Gson or
 * repository manager depends on the providers handed in, not on this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingAddEditModel_Factory implements Factory<BookingAddEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public BookingAddEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BookingAddEditModel get() {
    // Nothing here caches the model, so each call yields a new instance. Any single-instance
    // behaviour has to come from whatever wraps this factory. The argument order must match the
    // constructor's parameter order.
    return new BookingAddEditModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static BookingAddEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new BookingAddEditModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
