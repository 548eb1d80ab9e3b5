/*
 * Produces SMSContract.Model by taking an SMSModel from modelProvider, running it through
 * SMSModule.provideSMSModel, and throwing NullPointerException on a null result. The static proxy
 * repeats the module call and the check for a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SMSContract;
import com.calmeno.clb.mvp.model.SMSModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SMSModule_ProvideSMSModelFactory implements Factory<SMSContract.Model> {
  private final SMSModule module;

  private final Provider<SMSModel> modelProvider;

  public SMSModule_ProvideSMSModelFactory(SMSModule module, Provider<SMSModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SMSContract.Model get() {
    // The provider is consulted on each call and this factory adds no caching, so any
    // single-instance behaviour has to come from modelProvider or from whatever calls get.
    return Preconditions.checkNotNull(
        module.provideSMSModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SMSModule_ProvideSMSModelFactory create(
      SMSModule module, Provider<SMSModel> modelProvider) {
    return new SMSModule_ProvideSMSModelFactory(module, modelProvider);
  }

  public static SMSContract.Model proxyProvideSMSModel(SMSModule instance, SMSModel model) {
    return Preconditions.checkNotNull(
        instance.provideSMSModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
