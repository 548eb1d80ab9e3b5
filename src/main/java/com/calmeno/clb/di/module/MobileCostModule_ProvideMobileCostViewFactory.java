/*
 * Provides MobileCostContract.View to Dagger by asking the module for the view it was built with,
 * each time get() is called. The module's provideMobileCostView result is checked, so a module
 * built with a null view fails at injection time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileCostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileCostModule_ProvideMobileCostViewFactory implements Factory<MobileCostContract.View> {
  private final MobileCostModule module;

  public MobileCostModule_ProvideMobileCostViewFactory(MobileCostModule module) {
    this.module = module;
  }

  @Override
  public MobileCostContract.View get() {
    return Preconditions.checkNotNull(module.provideMobileCostView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileCostModule_ProvideMobileCostViewFactory create(MobileCostModule module) {
    return new MobileCostModule_ProvideMobileCostViewFactory(module);
  }

  /**
   * Direct call with the same null check as get(), for code that holds only the module.
   */
  public static MobileCostContract.View proxyProvideMobileCostView(MobileCostModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileCostView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
