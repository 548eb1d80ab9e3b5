/*
 * Supplies the ReportsContract.View kept by a ReportsModule, rejecting null with a
 * NullPointerException on both the instance and static paths.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReportsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportsModule_ProvideReportsViewFactory implements Factory<ReportsContract.View> {
  private final ReportsModule module;

  public ReportsModule_ProvideReportsViewFactory(ReportsModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the stored module; nothing is cached.
   */
  @Override
  public ReportsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReportsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportsModule_ProvideReportsViewFactory create(ReportsModule module) {
    return new ReportsModule_ProvideReportsViewFactory(module);
  }

  /**
   * Works on any module passed in, with the same null check.
   */
  public static ReportsContract.View proxyProvideReportsView(ReportsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReportsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
