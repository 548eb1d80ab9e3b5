package com.calmeno.clb.mvp.ui.tablet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory producing a fresh MemberTransactionAnalyzeModel per get(). Each call pulls its
 * dependencies from the three providers.
 */
public final class MemberTransactionAnalyzeModel_Factory
    implements Factory<MemberTransactionAnalyzeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MemberTransactionAnalyzeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberTransactionAnalyzeModel get() {
    // Parameter order must track the constructor: repository manager, Gson, Application.
    return new MemberTransactionAnalyzeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator for the generated component. No provider is invoked here.
   */
  public static MemberTransactionAnalyzeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MemberTransactionAnalyzeModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
