/*
 * Yields SMSRecordContract.Model by pulling an SMSRecordModel from modelProvider and passing it
 * through SMSRecordModule.provideSMSRecordModel, failing with NullPointerException on a null
 * result. create and the constructor build the same factory. The static proxy skips the provider
 * and works on a model already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSRecordContract;
import com.calmeno.clb.mvp.model.SMSRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SMSRecordModule_ProvideSMSRecordModelFactory implements Factory<SMSRecordContract.Model> {
  private final SMSRecordModule module;

  private final Provider<SMSRecordModel> modelProvider;

  public SMSRecordModule_ProvideSMSRecordModelFactory(SMSRecordModule module, Provider<SMSRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SMSRecordContract.Model get() {
    // The provider is called first and the module second, so the module only ever sees the model
    // that modelProvider returned on this call.
    return Preconditions.checkNotNull(module.provideSMSRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSRecordModule_ProvideSMSRecordModelFactory create(SMSRecordModule module, Provider<SMSRecordModel> modelProvider) {
    return new SMSRecordModule_ProvideSMSRecordModelFactory(module, modelProvider);
  }

  public static SMSRecordContract.Model proxyProvideSMSRecordModel(SMSRecordModule instance, SMSRecordModel model) {
    return Preconditions.checkNotNull(instance.provideSMSRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
