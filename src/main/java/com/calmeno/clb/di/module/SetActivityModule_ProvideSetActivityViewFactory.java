/*
 * Supplies the View kept by SetActivityModule, calling provideSetActivityView on each get or
 * through the static proxy for a given instance. Since that method returns its constructor
 * argument, a null View throws a NullPointerException here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SetActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetActivityModule_ProvideSetActivityViewFactory implements Factory<SetActivityContract.View> {
  private final SetActivityModule module;

  public SetActivityModule_ProvideSetActivityViewFactory(SetActivityModule module) {
    this.module = module;
  }

  @Override
  public SetActivityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSetActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SetActivityModule_ProvideSetActivityViewFactory create(SetActivityModule module) {
    return new SetActivityModule_ProvideSetActivityViewFactory(module);
  }

  /**
   * Same check as get, for a module the caller passes in directly.
   */
  public static SetActivityContract.View proxyProvideSetActivityView(SetActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSetActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
