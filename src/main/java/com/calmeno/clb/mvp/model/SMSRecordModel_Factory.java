/*
 * Produces SMSRecordModel by constructing it with the repository manager and then assigning Gson
 * and Application through SMSRecordModel_MembersInjector. The factory keeps three providers and
 * reads all of them on each get. newSMSRecordModel skips the field step entirely and returns an
 * object whose injected fields are unset.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSRecordModel_Factory implements Factory<SMSRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSRecordModel get() {
    // Construction must precede the two setter calls that follow, since those calls write into
    // this instance. Reordering them would leave nothing to inject into.
    SMSRecordModel instance = new SMSRecordModel(repositoryManagerProvider.get());
    SMSRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SMSRecordModel newSMSRecordModel(IRepositoryManager repositoryManager) {
    // Unlike get, this path never touches Gson or Application, so those fields stay at whatever
    // value the constructor leaves.
    return new SMSRecordModel(repositoryManager);
  }
}
