/*
 * Exposes the view held by MyXiaoYeCurrentBillModule to Dagger through the Factory interface. Both
 * get() and the static proxy call provideMyXiaoYeCurrentBillView and reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeCurrentBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillViewFactory implements Factory<MyXiaoYeCurrentBillContract.View> {
  private final MyXiaoYeCurrentBillModule module;

  public MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillViewFactory(
      MyXiaoYeCurrentBillModule module) {
    this.module = module;
  }

  @Override
  public MyXiaoYeCurrentBillContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // shown, at the moment the view is injected.
    return Preconditions.checkNotNull(module.provideMyXiaoYeCurrentBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillViewFactory create(
      MyXiaoYeCurrentBillModule module) {
    return new MyXiaoYeCurrentBillModule_ProvideMyXiaoYeCurrentBillViewFactory(module);
  }

  public static MyXiaoYeCurrentBillContract.View proxyProvideMyXiaoYeCurrentBillView(
      MyXiaoYeCurrentBillModule instance) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeCurrentBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
