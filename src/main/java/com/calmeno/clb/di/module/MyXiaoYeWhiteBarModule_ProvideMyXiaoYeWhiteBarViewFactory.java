/*
 * Factory that returns the view stored in MyXiaoYeWhiteBarModule, reading it from the module on
 * each get(). The static proxy does the same for a module instance passed in by the caller.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarViewFactory implements Factory<MyXiaoYeWhiteBarContract.View> {
  private final MyXiaoYeWhiteBarModule module;

  public MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarViewFactory(MyXiaoYeWhiteBarModule module) {
    this.module = module;
  }

  @Override
  public MyXiaoYeWhiteBarContract.View get() {
    // Throws a NullPointerException at injection if the module holds a null view.
    return Preconditions.checkNotNull(module.provideMyXiaoYeWhiteBarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarViewFactory create(
      MyXiaoYeWhiteBarModule module) {
    return new MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarViewFactory(module);
  }

  public static MyXiaoYeWhiteBarContract.View proxyProvideMyXiaoYeWhiteBarView(
      MyXiaoYeWhiteBarModule instance) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeWhiteBarView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
