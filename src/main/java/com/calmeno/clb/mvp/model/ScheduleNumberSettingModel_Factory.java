/*
 * Builds ScheduleNumberSettingModel instances on request. It calls the model's constructor with a
 * repository manager, then sets Gson and Application through
 * ScheduleNumberSettingModel_MembersInjector. Every get call reads all three providers again and
 * returns a new model object. The static newScheduleNumberSettingModel helper only calls the
 * constructor, so a model made through it has both injected fields null until something assigns
 * them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleNumberSettingModel_Factory implements Factory<ScheduleNumberSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ScheduleNumberSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ScheduleNumberSettingModel get() {
    // The model must exist before its fields can be assigned, which is why construction comes
    // ahead of the two injection calls.
    ScheduleNumberSettingModel instance = new ScheduleNumberSettingModel(repositoryManagerProvider.get());
    ScheduleNumberSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ScheduleNumberSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ScheduleNumberSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ScheduleNumberSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ScheduleNumberSettingModel newScheduleNumberSettingModel(
      IRepositoryManager repositoryManager) {
    return new ScheduleNumberSettingModel(repositoryManager);
  }
}
