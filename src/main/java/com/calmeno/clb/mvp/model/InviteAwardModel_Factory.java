/*
 * Builds InviteAwardModel instances for Dagger. get() runs the constructor with the repository
 * manager, then writes the Gson and Application fields through the members injector, and returns a
 * new object on each call. newInviteAwardModel only runs the constructor, so both injected fields
 * stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteAwardModel_Factory implements Factory<InviteAwardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteAwardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteAwardModel get() {
    // The constructor must run first because field injection needs an existing instance; each
    // provider is queried once per get().
    InviteAwardModel instance = new InviteAwardModel(repositoryManagerProvider.get());
    InviteAwardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteAwardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public static InviteAwardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteAwardModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteAwardModel newInviteAwardModel(IRepositoryManager repositoryManager) {
    return new InviteAwardModel(repositoryManager);
  }
}
