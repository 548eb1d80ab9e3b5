/*
 * Hands out the MyOrder2 contract View by delegating to the stored module. A NullPointerException
 * is thrown instead of returning null. create and the static proxy take the same route, the proxy
 * on a module passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyOrder2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} can be used to create a {@link MyOrder2Contract.View}.
 */
public final class MyOrder2Module_ProvideMyOrder2ViewFactory implements Factory<MyOrder2Contract.View> {
  private final MyOrder2Module module;

  public MyOrder2Module_ProvideMyOrder2ViewFactory(MyOrder2Module module) {
    this.module = module;
  }

  @Override
  public MyOrder2Contract.View get() {
    // The view is whatever the module was constructed with; this call adds only the null check.
    return Preconditions.checkNotNull(module.provideMyOrder2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrder2Module_ProvideMyOrder2ViewFactory create(MyOrder2Module module) {
    return new MyOrder2Module_ProvideMyOrder2ViewFactory(module);
  }

  public static MyOrder2Contract.View proxyProvideMyOrder2View(MyOrder2Module instance) {
    return Preconditions.checkNotNull(instance.provideMyOrder2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
