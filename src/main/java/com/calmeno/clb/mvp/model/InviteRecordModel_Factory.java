/*
 * Builds InviteRecordModel instances for Dagger. get() runs the constructor with the repository
 * manager, then writes the Gson and Application fields through the members injector, and returns a
 * new object on each call. newInviteRecordModel only runs the constructor, so both injected fields
 * stay null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteRecordModel_Factory implements Factory<InviteRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteRecordModel get() {
    // The instance must exist before its fields can be injected; each provider is asked once per
    // get().
    InviteRecordModel instance = new InviteRecordModel(repositoryManagerProvider.get());
    InviteRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution is deferred until get().
   */
  public static InviteRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InviteRecordModel newInviteRecordModel(IRepositoryManager repositoryManager) {
    return new InviteRecordModel(repositoryManager);
  }
}
