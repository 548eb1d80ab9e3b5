/*
 * Supplies the PrintContract.View held by a PrintModule, wrapping each lookup in a null check so
 * that a missing view fails at the point of injection instead of later.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PrintContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrintModule_ProvidePrintViewFactory implements Factory<PrintContract.View> {
  private final PrintModule module;

  public PrintModule_ProvidePrintViewFactory(PrintModule module) {
    this.module = module;
  }

  @Override
  public PrintContract.View get() {
    return Preconditions.checkNotNull(
        module.providePrintView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PrintModule_ProvidePrintViewFactory create(PrintModule module) {
    return new PrintModule_ProvidePrintViewFactory(module);
  }

  /**
   * Static path that needs no factory instance: it calls providePrintView on the given module
   * directly and applies the same null check.
   */
  public static PrintContract.View proxyProvidePrintView(PrintModule instance) {
    return Preconditions.checkNotNull(
        instance.providePrintView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
