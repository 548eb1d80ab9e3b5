/*
 * Returns the TabCheckstand View held by a TabCheckstandModule. get and the static proxy both
 * delegate to provideTabCheckstandView and reject null with a NullPointerException.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabCheckstandContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabCheckstandModule_ProvideTabCheckstandViewFactory implements Factory<TabCheckstandContract.View> {
  private final TabCheckstandModule module;

  public TabCheckstandModule_ProvideTabCheckstandViewFactory(TabCheckstandModule module) {
    this.module = module;
  }

  @Override
  public TabCheckstandContract.View get() {
    // The module sets its View only in the constructor, so repeated calls return one object, or
    // throw every time if that View was null.
    return Preconditions.checkNotNull(module.provideTabCheckstandView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabCheckstandModule_ProvideTabCheckstandViewFactory create(
      TabCheckstandModule module) {
    return new TabCheckstandModule_ProvideTabCheckstandViewFactory(module);
  }

  public static TabCheckstandContract.View proxyProvideTabCheckstandView(
      TabCheckstandModule instance) {
    return Preconditions.checkNotNull(instance.provideTabCheckstandView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
