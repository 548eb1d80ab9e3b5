/*
 * Produces PushSettingContract.View for a Dagger graph by reading the View that PushSettingModule
 * stored at construction. Each get() and each proxyProvidePushSettingView call returns that same
 * object. If the module was built with a null View, both throw a NullPointerException with the
 * fixed message, so the presenter never receives null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PushSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSettingModule_ProvidePushSettingViewFactory implements Factory<PushSettingContract.View> {
  private final PushSettingModule module;

  public PushSettingModule_ProvidePushSettingViewFactory(PushSettingModule module) {
    this.module = module;
  }

  @Override
  public PushSettingContract.View get() {
    PushSettingContract.View instance = module.providePushSettingView();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static PushSettingModule_ProvidePushSettingViewFactory create(PushSettingModule module) {
    return new PushSettingModule_ProvidePushSettingViewFactory(module);
  }

  public static PushSettingContract.View proxyProvidePushSettingView(PushSettingModule instance) {
    PushSettingContract.View result = instance.providePushSettingView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
