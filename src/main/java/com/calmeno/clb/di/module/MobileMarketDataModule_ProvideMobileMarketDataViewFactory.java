/*
 * Supplies MobileMarketDataContract.View to Dagger by returning the view that
 * MobileMarketDataModule was built with. Every get() calls the module again and refuses a null
 * result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileMarketDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileMarketDataModule_ProvideMobileMarketDataViewFactory implements Factory<MobileMarketDataContract.View> {
  private final MobileMarketDataModule module;

  public MobileMarketDataModule_ProvideMobileMarketDataViewFactory(MobileMarketDataModule module) {
    this.module = module;
  }

  @Override
  public MobileMarketDataContract.View get() {
    // checkNotNull throws a NullPointerException with this message when the module's view is null.
    return Preconditions.checkNotNull(module.provideMobileMarketDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileMarketDataModule_ProvideMobileMarketDataViewFactory create(
      MobileMarketDataModule module) {
    return new MobileMarketDataModule_ProvideMobileMarketDataViewFactory(module);
  }

  /**
   * This static form applies the same call and null rule for code that holds only a module
   * instance.
   */
  public static MobileMarketDataContract.View proxyProvideMobileMarketDataView(
      MobileMarketDataModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileMarketDataView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
