/*
 * Wraps MyXiaoYeBillModule.provideMyXiaoYeBillView in a Factory, so the view stored in the module
 * reaches Dagger on request. Nothing is cached here: get() reads the module each time.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyXiaoYeBillModule_ProvideMyXiaoYeBillViewFactory implements Factory<MyXiaoYeBillContract.View> {
  private final MyXiaoYeBillModule module;

  public MyXiaoYeBillModule_ProvideMyXiaoYeBillViewFactory(MyXiaoYeBillModule module) {
    this.module = module;
  }

  @Override
  public MyXiaoYeBillContract.View get() {
    // If the module was built with a null view, this check throws a NullPointerException when the
    // view is first injected.
    return Preconditions.checkNotNull(module.provideMyXiaoYeBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeBillModule_ProvideMyXiaoYeBillViewFactory create(MyXiaoYeBillModule module) {
    return new MyXiaoYeBillModule_ProvideMyXiaoYeBillViewFactory(module);
  }

  public static MyXiaoYeBillContract.View proxyProvideMyXiaoYeBillView(MyXiaoYeBillModule instance) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
