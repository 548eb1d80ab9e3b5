/*
 * Supplies LivingBodyConsumeContract.View to a Dagger graph by calling
 * LivingBodyConsumeModule.provideLivingBodyConsumeView and throwing if that yields null. The
 * static create wraps a module in a factory, and the static proxy does the same checked call on a
 * given module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.LivingBodyConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivingBodyConsumeModule_ProvideLivingBodyConsumeViewFactory
    implements Factory<LivingBodyConsumeContract.View> {
  private final LivingBodyConsumeModule module;

  public LivingBodyConsumeModule_ProvideLivingBodyConsumeViewFactory(
      LivingBodyConsumeModule module) {
    this.module = module;
  }

  @Override
  public LivingBodyConsumeContract.View get() {
    // The view is whatever the module stored at construction, so a module built with a null view
    // fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLivingBodyConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LivingBodyConsumeModule_ProvideLivingBodyConsumeViewFactory create(
      LivingBodyConsumeModule module) {
    return new LivingBodyConsumeModule_ProvideLivingBodyConsumeViewFactory(module);
  }

  public static LivingBodyConsumeContract.View proxyProvideLivingBodyConsumeView(
      LivingBodyConsumeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLivingBodyConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
