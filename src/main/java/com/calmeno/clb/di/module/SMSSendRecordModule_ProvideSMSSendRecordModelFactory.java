/*
 * Builds SMSSendRecordContract.Model. get asks modelProvider for an SMSSendRecordModel, passes it
 * to SMSSendRecordModule.provideSMSSendRecordModel, and throws NullPointerException if the module
 * returns null. create constructs the factory from a module and a provider. The static proxy needs
 * no factory and works on a model handed to it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSSendRecordContract;
import com.calmeno.clb.mvp.model.SMSSendRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SMSSendRecordModule_ProvideSMSSendRecordModelFactory implements Factory<SMSSendRecordContract.Model> {
  private final SMSSendRecordModule module;

  private final Provider<SMSSendRecordModel> modelProvider;

  public SMSSendRecordModule_ProvideSMSSendRecordModelFactory(SMSSendRecordModule module, Provider<SMSSendRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SMSSendRecordContract.Model get() {
    // Nothing is cached, so two get calls make two provider requests and two module calls.
    return Preconditions.checkNotNull(module.provideSMSSendRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSSendRecordModule_ProvideSMSSendRecordModelFactory create(SMSSendRecordModule module, Provider<SMSSendRecordModel> modelProvider) {
    return new SMSSendRecordModule_ProvideSMSSendRecordModelFactory(module, modelProvider);
  }

  public static SMSSendRecordContract.Model proxyProvideSMSSendRecordModel(SMSSendRecordModule instance, SMSSendRecordModel model) {
    return Preconditions.checkNotNull(instance.provideSMSSendRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
