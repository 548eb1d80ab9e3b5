/*
 * Creates SMSRechargeRecordModel in two stages. The constructor receives only the repository
 * manager, and then the Gson and Application values are written into the new object's fields
 * through the members injector's static setters. create wraps three providers for use in Dagger's
 * graph. newSMSRechargeRecordModel builds a bare instance whose injected fields have not been set.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSRechargeRecordModel_Factory implements Factory<SMSRechargeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSRechargeRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSRechargeRecordModel get() {
    // Field assignment has to come after construction because the fields belong to this freshly
    // built object. The model is not fully wired until both setter calls below have run.
    SMSRechargeRecordModel instance = new SMSRechargeRecordModel(repositoryManagerProvider.get());
    SMSRechargeRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSRechargeRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSRechargeRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SMSRechargeRecordModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SMSRechargeRecordModel newSMSRechargeRecordModel(
      IRepositoryManager repositoryManager) {
    // Only the repository manager is supplied here, so a caller of this method must set the Gson
    // and Application fields itself.
    return new SMSRechargeRecordModel(repositoryManager);
  }
}
