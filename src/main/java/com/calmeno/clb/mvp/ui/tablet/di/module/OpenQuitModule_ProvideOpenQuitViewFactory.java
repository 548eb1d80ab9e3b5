/*
 * Lets Dagger obtain the OpenQuitContract.View stored in an OpenQuitModule, returning it unchanged
 * from get() unless it is null.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.OpenQuitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenQuitModule_ProvideOpenQuitViewFactory implements Factory<OpenQuitContract.View> {
  private final OpenQuitModule module;

  public OpenQuitModule_ProvideOpenQuitViewFactory(OpenQuitModule module) {
    this.module = module;
  }

  @Override
  public OpenQuitContract.View get() {
    // The module returns whatever view its constructor received, so constructing the module with
    // null makes this throw a NullPointerException on the first request.
    return Preconditions.checkNotNull(
        module.provideOpenQuitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OpenQuitModule_ProvideOpenQuitViewFactory create(OpenQuitModule module) {
    return new OpenQuitModule_ProvideOpenQuitViewFactory(module);
  }

  /** Proxies {@link OpenQuitModule#provideOpenQuitView()}. */
  public static OpenQuitContract.View proxyProvideOpenQuitView(OpenQuitModule instance) {
    // Same lookup and null check as get(), usable without a factory instance.
    return Preconditions.checkNotNull(
        instance.provideOpenQuitView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
