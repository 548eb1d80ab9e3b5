/*
 * Produces the pay-select model contract. get() pulls a PaySelectModel from the stored provider,
 * routes it through the module's provide method and throws NullPointerException if the result is
 * null. The static proxy applies the same null check to a model passed in by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PaySelectContract;
import com.calmeno.clb.mvp.model.PaySelectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link PaySelectModule#providePaySelectModel(PaySelectModel)}.
 */
public final class PaySelectModule_ProvidePaySelectModelFactory implements Factory<PaySelectContract.Model> {
  private final PaySelectModule module;

  /**
   * Asked anew on each get(); this factory keeps no model instance of its own.
   */
  private final Provider<PaySelectModel> modelProvider;

  public PaySelectModule_ProvidePaySelectModelFactory(PaySelectModule module,
      Provider<PaySelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaySelectContract.Model get() {
    return Preconditions.checkNotNull(module.providePaySelectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PaySelectModule_ProvidePaySelectModelFactory create(PaySelectModule module,
      Provider<PaySelectModel> modelProvider) {
    return new PaySelectModule_ProvidePaySelectModelFactory(module, modelProvider);
  }

  /**
   * Needs neither a factory nor the provider.
   */
  public static PaySelectContract.Model proxyProvidePaySelectModel(PaySelectModule instance,
      PaySelectModel model) {
    return Preconditions.checkNotNull(instance.providePaySelectModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
