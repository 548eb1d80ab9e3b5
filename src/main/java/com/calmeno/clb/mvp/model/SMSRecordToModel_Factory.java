/*
 * Supplies SMSRecordToModel by constructing it with only the repository manager, then setting its
 * Gson and Application fields through SMSRecordToModel_MembersInjector. The three providers are
 * kept for the factory's lifetime and queried on every get. newSMSRecordToModel returns an object
 * without those two fields set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSRecordToModel_Factory implements Factory<SMSRecordToModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSRecordToModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSRecordToModel get() {
    // The object is created before its fields are filled, because the static setters below need an
    // existing instance to write into.
    SMSRecordToModel instance = new SMSRecordToModel(repositoryManagerProvider.get());
    SMSRecordToModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSRecordToModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSRecordToModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSRecordToModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SMSRecordToModel newSMSRecordToModel(IRepositoryManager repositoryManager) {
    // No field injection happens on this path, so a caller that needs Gson or Application on the
    // model must assign them separately.
    return new SMSRecordToModel(repositoryManager);
  }
}
