/*
 * Hands Dagger the DeclineCarRecordDetailed View by asking the module for it on every get(). The
 * static proxy makes the same call on a module instance passed in directly. The view needs no
 * other dependency, so only the module is stored, and a null view throws instead of being
 * returned.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.DeclineCarRecordDetailedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedViewFactory
    implements Factory<DeclineCarRecordDetailedContract.View> {
  private final DeclineCarRecordDetailedModule module;

  public DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedViewFactory(
      DeclineCarRecordDetailedModule module) {
    this.module = module;
  }

  @Override
  public DeclineCarRecordDetailedContract.View get() {
    return Preconditions.checkNotNull(
        module.provideDeclineCarRecordDetailedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, returning a new factory bound to the given module.
   */
  public static DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedViewFactory create(
      DeclineCarRecordDetailedModule module) {
    return new DeclineCarRecordDetailedModule_ProvideDeclineCarRecordDetailedViewFactory(module);
  }

  public static DeclineCarRecordDetailedContract.View proxyProvideDeclineCarRecordDetailedView(
      DeclineCarRecordDetailedModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeclineCarRecordDetailedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
