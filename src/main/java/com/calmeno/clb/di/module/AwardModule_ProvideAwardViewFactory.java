/*
 * Supplies AwardContract.View by asking AwardModule.provideAwardView, which returns the view
 * stored when the module was built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AwardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link AwardModule_ProvideAwardViewFactory}.
 */
public final class AwardModule_ProvideAwardViewFactory implements Factory<AwardContract.View> {
  private final AwardModule module;

  public AwardModule_ProvideAwardViewFactory(AwardModule module) {
    this.module = module;
  }

  @Override
  public AwardContract.View get() {
    // Delegates to the module on every call; a null stored view ends in a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideAwardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwardModule_ProvideAwardViewFactory create(AwardModule module) {
    return new AwardModule_ProvideAwardViewFactory(module);
  }

  /**
   * Static variant for a caller holding the module, with the same check as get().
   */
  public static AwardContract.View proxyProvideAwardView(AwardModule instance) {
    return Preconditions.checkNotNull(instance.provideAwardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
