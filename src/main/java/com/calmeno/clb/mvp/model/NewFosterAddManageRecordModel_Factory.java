/*
 * Builds NewFosterAddManageRecordModel for the dependency graph. The model is constructed with the
 * repository manager, then mGson and mApplication are filled through the members injector's static
 * setters. Each get call creates a new instance and asks every provider again.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFosterAddManageRecordModel_Factory
    implements Factory<NewFosterAddManageRecordModel> {
  /**
   * Supplies the only constructor argument; the other two providers feed fields.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NewFosterAddManageRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Constructor injection runs before field injection, so code in the model's constructor cannot
   * use mGson or mApplication.
   */
  @Override
  public NewFosterAddManageRecordModel get() {
    NewFosterAddManageRecordModel instance =
        new NewFosterAddManageRecordModel(repositoryManagerProvider.get());
    NewFosterAddManageRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewFosterAddManageRecordModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static NewFosterAddManageRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NewFosterAddManageRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses constructor injection only; mGson and mApplication stay null unless a members injector is
   * applied afterwards.
   */
  public static NewFosterAddManageRecordModel newNewFosterAddManageRecordModel(
      IRepositoryManager repositoryManager) {
    return new NewFosterAddManageRecordModel(repositoryManager);
  }
}
