/*
 * Creates NewFosterTodayModel instances for Dagger. get() builds a model from the resolved
 * repository manager, then injects Gson and Application through
 * NewFosterTodayModel_MembersInjector. The providers are stored unresolved, and each get() call
 * asks all three of them again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterTodayModel_Factory implements Factory<NewFosterTodayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterTodayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewFosterTodayModel get() {
    // Construction precedes field injection because the setters need an existing instance.
    NewFosterTodayModel instance = new NewFosterTodayModel(repositoryManagerProvider.get());
    NewFosterTodayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterTodayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static helper that wraps the providers and resolves none of them.
   */
  public static NewFosterTodayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterTodayModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs a model with only the repository manager, leaving Gson and Application null.
   */
  public static NewFosterTodayModel newNewFosterTodayModel(IRepositoryManager repositoryManager) {
    return new NewFosterTodayModel(repositoryManager);
  }
}
