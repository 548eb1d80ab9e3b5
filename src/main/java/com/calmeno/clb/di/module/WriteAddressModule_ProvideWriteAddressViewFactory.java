/*
 * Dagger factory that returns the address screen's view stored in its module, refusing null with a
 * NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.WriteAddressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WriteAddressModule_ProvideWriteAddressViewFactory
  implements Factory<WriteAddressContract.View> {
  private final WriteAddressModule module;

  public WriteAddressModule_ProvideWriteAddressViewFactory(
      WriteAddressModule module) {
    this.module = module;
  }

  @Override
  public WriteAddressContract.View get() {
    // The module returns exactly the view given to its constructor, so a null passed there is only
    // detected at this point.
    return Preconditions.checkNotNull(
        module.provideWriteAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module as given, without checks.
   */
  public static WriteAddressModule_ProvideWriteAddressViewFactory create(
      WriteAddressModule module) {
    return new WriteAddressModule_ProvideWriteAddressViewFactory(module);
  }

  /** Proxies {@link WriteAddressModule#provideWriteAddressView()}. */
  public static WriteAddressContract.View proxyProvideWriteAddressView(WriteAddressModule instance) {
    // Same lookup and check for code holding only the module.
    return Preconditions.checkNotNull(
        instance.provideWriteAddressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
