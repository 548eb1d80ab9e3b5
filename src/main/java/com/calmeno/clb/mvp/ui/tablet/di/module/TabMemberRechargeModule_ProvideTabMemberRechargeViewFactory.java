/*
 * Supplies the member recharge screen's view to Dagger through the Factory interface. get() asks
 * the held module for its view and passes the result through Preconditions.checkNotNull. If the
 * module was built with a null view, injection fails at once with a NullPointerException carrying
 * the message shown, so no null view is ever injected.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TabMemberRechargeModule_ProvideTabMemberRechargeViewFactory implements Factory<TabMemberRechargeContract.View> {
  /**
   * The module whose provide method is called on every get(); this class keeps no instance of its
   * own.
   */
  private final TabMemberRechargeModule module;

  public TabMemberRechargeModule_ProvideTabMemberRechargeViewFactory(
      TabMemberRechargeModule module) {
    this.module = module;
  }

  @Override
  public TabMemberRechargeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTabMemberRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabMemberRechargeModule_ProvideTabMemberRechargeViewFactory create(
      TabMemberRechargeModule module) {
    return new TabMemberRechargeModule_ProvideTabMemberRechargeViewFactory(module);
  }

  /**
   * Static path for callers that hold a module but no factory, with the same null check as get().
   */
  public static TabMemberRechargeContract.View proxyProvideTabMemberRechargeView(
      TabMemberRechargeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTabMemberRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
