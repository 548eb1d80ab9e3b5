/*
 * Supplies the EnterStoreContract.View held by an EnterStoreModule to Dagger and refuses a null
 * result. A component gets the factory through create and then calls get each time the view is
 * needed. The static proxy makes the same null-checked call on a module instance without building
 * a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.EnterStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link EnterStoreContract.View}.
 *
 */
public final class EnterStoreModule_ProvideEnterStoreViewFactory implements Factory<EnterStoreContract.View> {
  private final EnterStoreModule module;

  public EnterStoreModule_ProvideEnterStoreViewFactory(EnterStoreModule module) {
    this.module = module;
  }

  @Override
  public EnterStoreContract.View get() {
    // Asks the module on every call, with no caching in the factory. A null return makes
    // checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEnterStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterStoreModule_ProvideEnterStoreViewFactory create(EnterStoreModule module) {
    return new EnterStoreModule_ProvideEnterStoreViewFactory(module);
  }

  public static EnterStoreContract.View proxyProvideEnterStoreView(EnterStoreModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEnterStoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
