/*
 * Provides SMSRecordToContract.Model. get obtains an SMSRecordToModel from modelProvider, hands it
 * to SMSRecordToModule.provideSMSRecordToModel, and checks that the result is not null. The static
 * proxy runs the same module method and check on a model passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSRecordToContract;
import com.calmeno.clb.mvp.model.SMSRecordToModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SMSRecordToModule_ProvideSMSRecordToModelFactory implements Factory<SMSRecordToContract.Model> {
  private final SMSRecordToModule module;

  /**
   * Consulted once per get call; the factory keeps both this provider and the module for its whole
   * life and changes neither.
   */
  private final Provider<SMSRecordToModel> modelProvider;

  public SMSRecordToModule_ProvideSMSRecordToModelFactory(SMSRecordToModule module, Provider<SMSRecordToModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SMSRecordToContract.Model get() {
    return Preconditions.checkNotNull(module.provideSMSRecordToModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSRecordToModule_ProvideSMSRecordToModelFactory create(SMSRecordToModule module, Provider<SMSRecordToModel> modelProvider) {
    return new SMSRecordToModule_ProvideSMSRecordToModelFactory(module, modelProvider);
  }

  public static SMSRecordToContract.Model proxyProvideSMSRecordToModel(SMSRecordToModule instance, SMSRecordToModel model) {
    return Preconditions.checkNotNull(instance.provideSMSRecordToModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
