/*
 * Delivers the MyAward contract View from the module, throwing a NullPointerException with the
 * fixed message if the module returns null. create and the static proxy lead to the same module
 * call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAwardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MyAwardContract.View}.
 */
public final class MyAwardModule_ProvideMyAwardViewFactory implements Factory<MyAwardContract.View> {
  private final MyAwardModule module;

  public MyAwardModule_ProvideMyAwardViewFactory(MyAwardModule module) {
    this.module = module;
  }

  @Override
  public MyAwardContract.View get() {
    // Reads the view straight from the module, with no provider step.
    return Preconditions.checkNotNull(module.provideMyAwardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAwardModule_ProvideMyAwardViewFactory create(MyAwardModule module) {
    return new MyAwardModule_ProvideMyAwardViewFactory(module);
  }

  public static MyAwardContract.View proxyProvideMyAwardView(MyAwardModule instance) {
    return Preconditions.checkNotNull(instance.provideMyAwardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
