/*
 * Builds InvitePresentModel instances for Dagger. get() runs the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector, and returns a
 * new object on each call. newInvitePresentModel only runs the constructor and leaves both fields
 * null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePresentModel_Factory implements Factory<InvitePresentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InvitePresentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InvitePresentModel get() {
    // Construction has to come before field injection because the setters need an instance; each
    // provider is queried once per get().
    InvitePresentModel instance = new InvitePresentModel(repositoryManagerProvider.get());
    InvitePresentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InvitePresentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() runs.
   */
  public static InvitePresentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InvitePresentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static InvitePresentModel newInvitePresentModel(IRepositoryManager repositoryManager) {
    return new InvitePresentModel(repositoryManager);
  }
}
