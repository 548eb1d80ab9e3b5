/*
 * Hands out the MyAccount contract View by calling the stored module's provide method and throwing
 * a NullPointerException if it yields null. create and the static proxy reach the same call, the
 * proxy on a module given as an argument.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MyAccountContract.View}.
 */
public final class MyAccountModule_ProvideMyAccountViewFactory implements Factory<MyAccountContract.View> {
  private final MyAccountModule module;

  public MyAccountModule_ProvideMyAccountViewFactory(MyAccountModule module) {
    this.module = module;
  }

  @Override
  public MyAccountContract.View get() {
    // The module is the only input, so repeated calls give whatever view the module currently
    // returns.
    return Preconditions.checkNotNull(module.provideMyAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideMyAccountViewFactory create(MyAccountModule module) {
    return new MyAccountModule_ProvideMyAccountViewFactory(module);
  }

  public static MyAccountContract.View proxyProvideMyAccountView(MyAccountModule instance) {
    return Preconditions.checkNotNull(instance.provideMyAccountView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
