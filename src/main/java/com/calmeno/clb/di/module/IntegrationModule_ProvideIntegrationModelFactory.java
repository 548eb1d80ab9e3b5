/*
 * Lets Dagger build IntegrationContract.Model. get asks the held provider for an IntegrationModel,
 * passes it to IntegrationModule.provideIntegrationModel, and throws if the result is null. The
 * static proxy performs that checked call on a model supplied by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.IntegrationContract;
import com.calmeno.clb.mvp.model.IntegrationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IntegrationModule_ProvideIntegrationModelFactory
    implements Factory<IntegrationContract.Model> {
  private final IntegrationModule module;

  /**
   * Read on every get rather than at construction, so instance sharing follows this provider's
   * scoping.
   */
  private final Provider<IntegrationModel> modelProvider;

  public IntegrationModule_ProvideIntegrationModelFactory(IntegrationModule module,
      Provider<IntegrationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegrationContract.Model get() {
    // The provider runs first, then the module method, then the null check with the message shown.
    return Preconditions.checkNotNull(module.provideIntegrationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IntegrationModule_ProvideIntegrationModelFactory create(IntegrationModule module,
      Provider<IntegrationModel> modelProvider) {
    return new IntegrationModule_ProvideIntegrationModelFactory(module, modelProvider);
  }

  public static IntegrationContract.Model proxyProvideIntegrationModel(IntegrationModule instance,
      IntegrationModel model) {
    return Preconditions.checkNotNull(instance.provideIntegrationModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
