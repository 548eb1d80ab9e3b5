/*
 * Builds the HeadManageContract.View binding by returning the view stored in HeadManageModule,
 * through get() or the static proxy method, with both rejecting null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HeadManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeadManageModule_ProvideHeadManageViewFactory implements Factory<HeadManageContract.View> {
  private final HeadManageModule module;

  public HeadManageModule_ProvideHeadManageViewFactory(HeadManageModule module) {
    this.module = module;
  }

  @Override
  public HeadManageContract.View get() {
    // A module built with a null view makes this throw with the given message each time the view
    // is requested.
    return Preconditions.checkNotNull(module.provideHeadManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HeadManageModule_ProvideHeadManageViewFactory create(HeadManageModule module) {
    return new HeadManageModule_ProvideHeadManageViewFactory(module);
  }

  public static HeadManageContract.View proxyProvideHeadManageView(HeadManageModule instance) {
    return Preconditions.checkNotNull(instance.provideHeadManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
