/*
 * Supplies SettingContract.View by calling SettingModule.provideSettingView on each get, or
 * through the static proxy for a given module instance. A null return throws a
 * NullPointerException instead of being injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so each call goes back to the module.
   */
  @Override
  public SettingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModule_ProvideSettingViewFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
