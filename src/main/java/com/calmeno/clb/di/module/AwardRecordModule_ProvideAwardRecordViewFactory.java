/*
 * Supplies AwardRecordContract.View by delegating to AwardRecordModule.provideAwardRecordView,
 * which returns the view held since construction.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AwardRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link AwardRecordModule_ProvideAwardRecordViewFactory}.
 */
public final class AwardRecordModule_ProvideAwardRecordViewFactory implements Factory<AwardRecordContract.View> {
  private final AwardRecordModule module;

  public AwardRecordModule_ProvideAwardRecordViewFactory(AwardRecordModule module) {
    this.module = module;
  }

  @Override
  public AwardRecordContract.View get() {
    // Every call goes back to the module; a null view is rejected with a NullPointerException and
    // the message below.
    return Preconditions.checkNotNull(module.provideAwardRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwardRecordModule_ProvideAwardRecordViewFactory create(AwardRecordModule module) {
    return new AwardRecordModule_ProvideAwardRecordViewFactory(module);
  }

  /**
   * Static route for code that already has the module; the same null check applies.
   */
  public static AwardRecordContract.View proxyProvideAwardRecordView(AwardRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideAwardRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
