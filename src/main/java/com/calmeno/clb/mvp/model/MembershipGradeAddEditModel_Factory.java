/*
 * Dagger factory that builds MembershipGradeAddEditModel by constructor injection. It keeps one
 * Provider per constructor argument, and each get() takes a value from every Provider and passes
 * them in constructor order.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipGradeAddEditModel_Factory implements Factory<MembershipGradeAddEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MembershipGradeAddEditModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new instance on every call; the factory itself keeps no reference to what it builds.
   */
  @Override
  public MembershipGradeAddEditModel get() {
    return new MembershipGradeAddEditModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same three Providers in the same order.
   */
  public static MembershipGradeAddEditModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MembershipGradeAddEditModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
