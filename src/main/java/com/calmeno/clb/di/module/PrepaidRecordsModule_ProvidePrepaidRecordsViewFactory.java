/*
 * Serves the PrepaidRecordsContract.View through the stored module's providePrepaidRecordsView on
 * each get(). That method returns the constructor's View as is, so a null View makes get() and the
 * static proxy throw NullPointerException here.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrepaidRecordsModule_ProvidePrepaidRecordsViewFactory
    implements Factory<PrepaidRecordsContract.View> {
  private final PrepaidRecordsModule module;

  public PrepaidRecordsModule_ProvidePrepaidRecordsViewFactory(PrepaidRecordsModule module) {
    this.module = module;
  }

  @Override
  public PrepaidRecordsContract.View get() {
    return Preconditions.checkNotNull(
        module.providePrepaidRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrepaidRecordsModule_ProvidePrepaidRecordsViewFactory create(
      PrepaidRecordsModule module) {
    return new PrepaidRecordsModule_ProvidePrepaidRecordsViewFactory(module);
  }

  /**
   * Static form of get() that takes the module directly, with the same null check.
   */
  public static PrepaidRecordsContract.View proxyProvidePrepaidRecordsView(
      PrepaidRecordsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrepaidRecordsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
