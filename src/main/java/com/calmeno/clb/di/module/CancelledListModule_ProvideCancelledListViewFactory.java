/*
 * Wraps CancelledListModule's view provider as a Dagger Factory. create() binds it to one module,
 * and get() or the static proxy return that module's stored view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CancelledListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelledListModule_ProvideCancelledListViewFactory
    implements Factory<CancelledListContract.View> {
  private final CancelledListModule module;

  public CancelledListModule_ProvideCancelledListViewFactory(CancelledListModule module) {
    this.module = module;
  }

  /**
   * A module constructed with a null view makes this throw NullPointerException with the message
   * below on each call.
   */
  @Override
  public CancelledListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCancelledListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CancelledListModule_ProvideCancelledListViewFactory create(
      CancelledListModule module) {
    return new CancelledListModule_ProvideCancelledListViewFactory(module);
  }

  public static CancelledListContract.View proxyProvideCancelledListView(
      CancelledListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCancelledListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
