/*
 * Hands the view held by a MyXiaoYeBillDetail1Module to Dagger as a Factory, so a component can
 * request it on demand. Each get() asks the module again and passes the result through
 * Preconditions.checkNotNull, so a null view fails at injection with a NullPointerException
 * carrying the message shown.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeBillDetail1Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ViewFactory implements Factory<MyXiaoYeBillDetail1Contract.View> {
  private final MyXiaoYeBillDetail1Module module;

  public MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ViewFactory(MyXiaoYeBillDetail1Module module) {
    this.module = module;
  }

  @Override
  public MyXiaoYeBillDetail1Contract.View get() {
    return Preconditions.checkNotNull(module.provideMyXiaoYeBillDetail1View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ViewFactory create(MyXiaoYeBillDetail1Module module) {
    return new MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ViewFactory(module);
  }

  /**
   * Static route for callers that already hold a module instance; it skips the stored field but
   * keeps the same null check.
   */
  public static MyXiaoYeBillDetail1Contract.View proxyProvideMyXiaoYeBillDetail1View(MyXiaoYeBillDetail1Module instance) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeBillDetail1View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
