/*
 * Makes the view stored in a MemberCExpenseModule available as a Factory, fetching it through
 * provideMemberCExpenseView on every get(). That call and the static proxy both feed the result to
 * checkNotNull, which throws a NullPointerException with the shown message if the module was built
 * with a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCExpenseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCExpenseModule_ProvideMemberCExpenseViewFactory
    implements Factory<MemberCExpenseContract.View> {
  private final MemberCExpenseModule module;

  public MemberCExpenseModule_ProvideMemberCExpenseViewFactory(MemberCExpenseModule module) {
    this.module = module;
  }

  @Override
  public MemberCExpenseContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMemberCExpenseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberCExpenseModule_ProvideMemberCExpenseViewFactory create(
      MemberCExpenseModule module) {
    return new MemberCExpenseModule_ProvideMemberCExpenseViewFactory(module);
  }

  /**
   * Same lookup as get(), without needing a factory instance.
   */
  public static MemberCExpenseContract.View proxyProvideMemberCExpenseView(
      MemberCExpenseModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberCExpenseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
