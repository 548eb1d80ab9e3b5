/*
 * Builds InviteTaskModel instances for dependency injection. get() calls the constructor with a
 * repository manager, then sets Gson and Application through the members injector's static
 * setters. Each call to get() queries its providers again and returns a new model. The static
 * create method wraps three providers, and newInviteTaskModel constructs a model with only the
 * repository manager, leaving its fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteTaskModel_Factory implements Factory<InviteTaskModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteTaskModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteTaskModel get() {
    // The model takes only the repository manager in its constructor, so Gson and Application must
    // be assigned afterwards on the instance.
    InviteTaskModel instance = new InviteTaskModel(repositoryManagerProvider.get());
    InviteTaskModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteTaskModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteTaskModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteTaskModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteTaskModel newInviteTaskModel(IRepositoryManager repositoryManager) {
    return new InviteTaskModel(repositoryManager);
  }
}
