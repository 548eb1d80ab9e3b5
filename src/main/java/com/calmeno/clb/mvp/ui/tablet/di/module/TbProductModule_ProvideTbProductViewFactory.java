/*
 * Hands Dagger the product view stored in the module. get() fetches it through the module's
 * provide method and fails with a NullPointerException when the module carries no view.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbProductModule_ProvideTbProductViewFactory implements Factory<TbProductContract.View> {
  private final TbProductModule module;

  public TbProductModule_ProvideTbProductViewFactory(TbProductModule module) {
    this.module = module;
  }

  @Override
  public TbProductContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTbProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor; the module must already hold its view, since get() reads it on each call.
   */
  public static TbProductModule_ProvideTbProductViewFactory create(TbProductModule module) {
    return new TbProductModule_ProvideTbProductViewFactory(module);
  }

  /**
   * Same null-checked lookup as get(), for code that has only a module instance.
   */
  public static TbProductContract.View proxyProvideTbProductView(TbProductModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTbProductView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
