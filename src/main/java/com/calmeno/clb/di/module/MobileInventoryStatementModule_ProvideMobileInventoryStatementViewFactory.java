/*
 * Supplies MobileInventoryStatementContract.View to Dagger by returning whatever view the
 * MobileInventoryStatementModule was constructed with. The factory holds only the module, performs
 * the lookup on every get(), and refuses to hand out null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileInventoryStatementModule_ProvideMobileInventoryStatementViewFactory implements Factory<MobileInventoryStatementContract.View> {
  private final MobileInventoryStatementModule module;

  public MobileInventoryStatementModule_ProvideMobileInventoryStatementViewFactory(
      MobileInventoryStatementModule module) {
    this.module = module;
  }

  @Override
  public MobileInventoryStatementContract.View get() {
    // When the module holds no view, this throws a NullPointerException with the message given
    // instead of injecting null.
    return Preconditions.checkNotNull(module.provideMobileInventoryStatementView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileInventoryStatementModule_ProvideMobileInventoryStatementViewFactory create(
      MobileInventoryStatementModule module) {
    return new MobileInventoryStatementModule_ProvideMobileInventoryStatementViewFactory(module);
  }

  /**
   * This offers the same lookup and check for callers that hold a module rather than this factory.
   */
  public static MobileInventoryStatementContract.View proxyProvideMobileInventoryStatementView(
      MobileInventoryStatementModule instance) {
    return Preconditions.checkNotNull(instance.provideMobileInventoryStatementView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
