/*
 * Supplies the MemberTransactionAnalyzeContract.View held by a MemberTransactionAnalyzeModule to
 * Dagger as a Factory. It asks the module on every get() and fails with a NullPointerException if
 * the module yields null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeViewFactory implements Factory<MemberTransactionAnalyzeContract.View> {
  /**
   * The module's provide method is called on each request, and the factory keeps no copy of the
   * view itself.
   */
  private final MemberTransactionAnalyzeModule module;

  public MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeViewFactory(MemberTransactionAnalyzeModule module) {
    this.module = module;
  }

  @Override
  public MemberTransactionAnalyzeContract.View get() {
    // A null from the module, such as a view never passed in, throws here rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.provideMemberTransactionAnalyzeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeViewFactory create(MemberTransactionAnalyzeModule module) {
    return new MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeViewFactory(module);
  }

  /** Proxies {@link MemberTransactionAnalyzeModule#provideMemberTransactionAnalyzeView()}. */
  public static MemberTransactionAnalyzeContract.View proxyProvideMemberTransactionAnalyzeView(MemberTransactionAnalyzeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberTransactionAnalyzeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
