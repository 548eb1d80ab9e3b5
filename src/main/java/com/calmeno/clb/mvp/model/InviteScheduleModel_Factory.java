/*
 * Builds InviteScheduleModel instances for dependency injection. get() calls the constructor with
 * a repository manager, then assigns Gson and Application through the members injector's static
 * setters. Each get() asks its providers again and returns a new model. The static create method
 * wraps three providers, while newInviteScheduleModel builds a model from the repository manager
 * alone, leaving both fields null until they are injected separately.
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
public final class InviteScheduleModel_Factory implements Factory<InviteScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public InviteScheduleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public InviteScheduleModel get() {
    // Constructor first, fields second: the model's Gson and Application are not constructor
    // parameters, so they can only be set on an existing instance.
    InviteScheduleModel instance = new InviteScheduleModel(repositoryManagerProvider.get());
    InviteScheduleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    InviteScheduleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static InviteScheduleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new InviteScheduleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has null mGson and mApplication; its request methods need at least mGson
  // before they can parse a response.
  public static InviteScheduleModel newInviteScheduleModel(IRepositoryManager repositoryManager) {
    return new InviteScheduleModel(repositoryManager);
  }
}
