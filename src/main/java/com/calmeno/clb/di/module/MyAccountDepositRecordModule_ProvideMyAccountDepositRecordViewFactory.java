/*
 * Delivers the MyAccountDepositRecord contract View from the module's stored view. Every route
 * through the class ends in the same provide call, guarded against null. Those routes are get() on
 * an instance, the static create, and the static proxy on a given module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAccountDepositRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MyAccountDepositRecordContract.View}.
 */
public final class MyAccountDepositRecordModule_ProvideMyAccountDepositRecordViewFactory implements Factory<MyAccountDepositRecordContract.View> {
  private final MyAccountDepositRecordModule module;

  public MyAccountDepositRecordModule_ProvideMyAccountDepositRecordViewFactory(
      MyAccountDepositRecordModule module) {
    this.module = module;
  }

  @Override
  public MyAccountDepositRecordContract.View get() {
    // Fails fast with a NullPointerException instead of passing a null view on to its consumer.
    return Preconditions.checkNotNull(module.provideMyAccountDepositRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountDepositRecordModule_ProvideMyAccountDepositRecordViewFactory create(
      MyAccountDepositRecordModule module) {
    return new MyAccountDepositRecordModule_ProvideMyAccountDepositRecordViewFactory(module);
  }

  /**
   * Equivalent to get() but against a module passed in, so no factory object is required.
   */
  public static MyAccountDepositRecordContract.View proxyProvideMyAccountDepositRecordView(
      MyAccountDepositRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideMyAccountDepositRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
