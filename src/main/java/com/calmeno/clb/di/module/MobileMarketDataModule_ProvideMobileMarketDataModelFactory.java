/*
 * Supplies MobileMarketDataContract.Model to Dagger. On each get() it pulls a
 * MobileMarketDataModel from the injected provider, passes it through the module's
 * provideMobileMarketDataModel and accepts only a non-null result. Construction goes through
 * create, and the static proxy lets callers run the module call with a model they already hold.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileMarketDataContract;
import com.calmeno.clb.mvp.model.MobileMarketDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileMarketDataModule_ProvideMobileMarketDataModelFactory implements Factory<MobileMarketDataContract.Model> {
  private final MobileMarketDataModule module;

  /**
   * This provider is invoked every time get() runs; any reuse of models depends on the provider.
   */
  private final Provider<MobileMarketDataModel> modelProvider;

  public MobileMarketDataModule_ProvideMobileMarketDataModelFactory(MobileMarketDataModule module,
      Provider<MobileMarketDataModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileMarketDataContract.Model get() {
    // The provider runs before the module method. A null from the module becomes a
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(module.provideMobileMarketDataModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileMarketDataModule_ProvideMobileMarketDataModelFactory create(
      MobileMarketDataModule module, Provider<MobileMarketDataModel> modelProvider) {
    return new MobileMarketDataModule_ProvideMobileMarketDataModelFactory(module, modelProvider);
  }

  /**
   * The caller supplies the model, so the provider is skipped while the null rule is kept.
   */
  public static MobileMarketDataContract.Model proxyProvideMobileMarketDataModel(
      MobileMarketDataModule instance, MobileMarketDataModel model) {
    return Preconditions.checkNotNull(instance.provideMobileMarketDataModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
