/*
 * Supplies the outbound model contract. Each get() obtains an OutboundModel from the stored
 * provider, passes it through the module's provide method and throws NullPointerException on a
 * null result. The static proxy applies the same step to a model the caller passes in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.OutboundModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link OutboundModule#provideOutboundModel(OutboundModel)}.
 */
public final class OutboundModule_ProvideOutboundModelFactory implements Factory<OutboundContract.Model> {
  private final OutboundModule module;

  /**
   * Asked once per get(); whether instances are shared depends on this provider.
   */
  private final Provider<OutboundModel> modelProvider;

  public OutboundModule_ProvideOutboundModelFactory(OutboundModule module,
      Provider<OutboundModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OutboundContract.Model get() {
    return Preconditions.checkNotNull(module.provideOutboundModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OutboundModule_ProvideOutboundModelFactory create(OutboundModule module,
      Provider<OutboundModel> modelProvider) {
    return new OutboundModule_ProvideOutboundModelFactory(module, modelProvider);
  }

  /**
   * Needs neither a factory instance nor a provider.
   */
  public static OutboundContract.Model proxyProvideOutboundModel(OutboundModule instance,
      OutboundModel model) {
    return Preconditions.checkNotNull(instance.provideOutboundModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
