/*
 * Creates MemberCExpenseModel instances for dependency injection from three providers: repository
 * manager, Gson and Application. get() reads each provider once and builds a new model each time.
 * create() is the static way to build the factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCExpenseModel_Factory implements Factory<MemberCExpenseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberCExpenseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberCExpenseModel get() {
    // The arguments follow the model constructor's order: repository manager, Gson, Application.
    return new MemberCExpenseModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MemberCExpenseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberCExpenseModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
