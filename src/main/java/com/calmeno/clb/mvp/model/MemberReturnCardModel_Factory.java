/*
 * Dagger factory that creates a new MemberReturnCardModel on each get(). It reads its three
 * providers at that moment, so it never holds a model and any sharing comes from the providers'
 * own scoping.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberReturnCardModel_Factory implements Factory<MemberReturnCardModel> {
  /**
   * One Provider per model constructor argument, in order.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberReturnCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberReturnCardModel get() {
    return new MemberReturnCardModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor; each call returns a new factory.
   */
  public static MemberReturnCardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new MemberReturnCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
