/*
 * Returns the past-remind view stored in the module and throws NullPointerException instead of
 * yielding null. The static proxy does the same against a given module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PastRemindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A provider creation for {@link PastRemindModule#providePastRemindView()}.
 */
public final class PastRemindModule_ProvidePastRemindViewFactory implements Factory<PastRemindContract.View> {
  /**
   * Set once and read by every get().
   */
  private final PastRemindModule module;

  public PastRemindModule_ProvidePastRemindViewFactory(PastRemindModule module) {
    this.module = module;
  }

  @Override
  public PastRemindContract.View get() {
    // The module returns its unchanged field, so repeated calls give one and the same view.
    return Preconditions.checkNotNull(module.providePastRemindView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PastRemindModule_ProvidePastRemindViewFactory create(PastRemindModule module) {
    return new PastRemindModule_ProvidePastRemindViewFactory(module);
  }

  public static PastRemindContract.View proxyProvidePastRemindView(PastRemindModule instance) {
    return Preconditions.checkNotNull(instance.providePastRemindView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
