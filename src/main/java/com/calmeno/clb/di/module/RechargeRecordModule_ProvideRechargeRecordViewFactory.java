/*
 * Supplies the RechargeRecordContract.View held by a RechargeRecordModule to the Dagger graph,
 * either through the instance get() or through the static proxy. A null from the module becomes a
 * NullPointerException carrying the message below.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RechargeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RechargeRecordModule_ProvideRechargeRecordViewFactory implements Factory<RechargeRecordContract.View> {
  /**
   * The factory keeps no value of its own, so each get() asks this module again.
   */
  private final RechargeRecordModule module;

  public RechargeRecordModule_ProvideRechargeRecordViewFactory(RechargeRecordModule module) {
    this.module = module;
  }

  @Override
  public RechargeRecordContract.View get() {
    return Preconditions.checkNotNull(
            module.provideRechargeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RechargeRecordModule_ProvideRechargeRecordViewFactory create(RechargeRecordModule module) {
    return new RechargeRecordModule_ProvideRechargeRecordViewFactory(module);
  }

  /**
   * Performs the same null check as get(), but against a module passed in for each call instead of
   * the stored one.
   */
  public static RechargeRecordContract.View proxyProvideRechargeRecordView(RechargeRecordModule instance) {
    return Preconditions.checkNotNull(
            instance.provideRechargeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
