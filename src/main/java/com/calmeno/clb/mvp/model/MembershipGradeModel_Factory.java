/*
 * Dagger factory that builds MembershipGradeModel by constructor injection. Each get() takes the
 * repository manager, Gson and Application from their Providers and hands them to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipGradeModel_Factory implements Factory<MembershipGradeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MembershipGradeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new model on each call; any reuse within an activity scope is not handled here.
   */
  @Override
  public MembershipGradeModel get() {
    return new MembershipGradeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the three Providers in constructor order.
   */
  public static MembershipGradeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MembershipGradeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
