/*
 * Supplies SMSRechargeRecordContract.Model. get draws an SMSRechargeRecordModel from
 * modelProvider, passes it to SMSRechargeRecordModule.provideSMSRechargeRecordModel, and throws
 * NullPointerException if that returns null. create is a static shortcut for the constructor. The
 * static proxy takes a ready model and applies the same module call and check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSRechargeRecordContract;
import com.calmeno.clb.mvp.model.SMSRechargeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SMSRechargeRecordModule_ProvideSMSRechargeRecordModelFactory implements Factory<SMSRechargeRecordContract.Model> {
  private final SMSRechargeRecordModule module;

  /**
   * Read on each get; the model it yields is handed straight to the module and not kept by this
   * factory.
   */
  private final Provider<SMSRechargeRecordModel> modelProvider;

  public SMSRechargeRecordModule_ProvideSMSRechargeRecordModelFactory(SMSRechargeRecordModule module, Provider<SMSRechargeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SMSRechargeRecordContract.Model get() {
    return Preconditions.checkNotNull(module.provideSMSRechargeRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSRechargeRecordModule_ProvideSMSRechargeRecordModelFactory create(SMSRechargeRecordModule module, Provider<SMSRechargeRecordModel> modelProvider) {
    return new SMSRechargeRecordModule_ProvideSMSRechargeRecordModelFactory(module, modelProvider);
  }

  public static SMSRechargeRecordContract.Model proxyProvideSMSRechargeRecordModel(SMSRechargeRecordModule instance, SMSRechargeRecordModel model) {
    return Preconditions.checkNotNull(instance.provideSMSRechargeRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
