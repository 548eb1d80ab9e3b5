/*
 * Wraps the view stored in TabMainModule in Dagger's Factory interface; get and the static proxy
 * both call provideTabMainView and refuse a null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabMainModule_ProvideTabMainViewFactory implements Factory<TabMainContract.View> {
  private final TabMainModule module;

  public TabMainModule_ProvideTabMainViewFactory(TabMainModule module) {
    this.module = module;
  }

  @Override
  public TabMainContract.View get() {
    // The module returns its constructor argument as is, so a TabMainModule built with null makes
    // this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTabMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabMainModule_ProvideTabMainViewFactory create(TabMainModule module) {
    return new TabMainModule_ProvideTabMainViewFactory(module);
  }

  /** Proxies {@link TabMainModule#provideTabMainView()}. */
  public static TabMainContract.View proxyProvideTabMainView(TabMainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTabMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
