/*
 * Supplies Dagger with the TbMemmer view kept in the module. get() reads it through the module's
 * provide method and throws a NullPointerException if it is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbMemmerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbMemmerModule_ProvideTbMemmerViewFactory implements Factory<TbMemmerContract.View> {
  private final TbMemmerModule module;

  public TbMemmerModule_ProvideTbMemmerViewFactory(TbMemmerModule module) {
    this.module = module;
  }

  @Override
  public TbMemmerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTbMemmerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor; the module's view must be set first, because each get() reads it.
   */
  public static TbMemmerModule_ProvideTbMemmerViewFactory create(TbMemmerModule module) {
    return new TbMemmerModule_ProvideTbMemmerViewFactory(module);
  }

  /**
   * Null-checked view lookup for callers without a factory instance.
   */
  public static TbMemmerContract.View proxyProvideTbMemmerView(TbMemmerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTbMemmerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
