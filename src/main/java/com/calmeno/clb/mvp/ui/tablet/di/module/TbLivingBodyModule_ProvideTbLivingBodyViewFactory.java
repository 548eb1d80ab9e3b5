/*
 * Exposes the living body view stored in the module to Dagger. get() fetches it through the
 * module's provide method and fails with a NullPointerException if the view is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbLivingBodyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TbLivingBodyModule_ProvideTbLivingBodyViewFactory implements Factory<TbLivingBodyContract.View> {
  private final TbLivingBodyModule module;

  public TbLivingBodyModule_ProvideTbLivingBodyViewFactory(TbLivingBodyModule module) {
    this.module = module;
  }

  @Override
  public TbLivingBodyContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTbLivingBodyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor; the module given must already carry the view, since get() reads it on
   * every call.
   */
  public static TbLivingBodyModule_ProvideTbLivingBodyViewFactory create(TbLivingBodyModule module) {
    return new TbLivingBodyModule_ProvideTbLivingBodyViewFactory(module);
  }

  /**
   * Null-checked view lookup that needs no factory instance.
   */
  public static TbLivingBodyContract.View proxyProvideTbLivingBodyView(TbLivingBodyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTbLivingBodyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
