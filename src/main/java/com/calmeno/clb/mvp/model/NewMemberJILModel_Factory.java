/*
 * Provides NewMemberJILModel objects. get() builds one from the repository manager provider, then
 * injects Gson and Application through NewMemberJILModel_MembersInjector's static setters. Nothing
 * is cached, so each get() gives a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewMemberJILModel_Factory implements Factory<NewMemberJILModel> {
  /**
   * Constructor argument; the Gson and Application providers are used only for field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewMemberJILModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NewMemberJILModel get() {
    NewMemberJILModel instance = new NewMemberJILModel(repositoryManagerProvider.get());
    // Runs after the constructor, so the fields are null during construction.
    NewMemberJILModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewMemberJILModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creation helper; providers are stored, not read.
   */
  public static NewMemberJILModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewMemberJILModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link NewMemberJILModel#NewMemberJILModel(IRepositoryManager)}. */
  public static NewMemberJILModel newNewMemberJILModel(IRepositoryManager repositoryManager) {
    // Skips field injection, leaving both fields null.
    return new NewMemberJILModel(repositoryManager);
  }
}
