/*
 * Exposes the view stored in a RunningWaterModule, and each get reads
 * module.provideRunningWaterView() again. If the module was built with a null view, both get and
 * the static proxy throw NullPointerException with the fixed message rather than passing null on.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RunningWaterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RunningWaterModule_ProvideRunningWaterViewFactory implements Factory<RunningWaterContract.View> {
  private final RunningWaterModule module;

  public RunningWaterModule_ProvideRunningWaterViewFactory(RunningWaterModule module) {
    this.module = module;
  }

  @Override
  public RunningWaterContract.View get() {
    return Preconditions.checkNotNull(module.provideRunningWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RunningWaterModule_ProvideRunningWaterViewFactory create(RunningWaterModule module) {
    return new RunningWaterModule_ProvideRunningWaterViewFactory(module);
  }

  public static RunningWaterContract.View proxyProvideRunningWaterView(RunningWaterModule instance) {
    return Preconditions.checkNotNull(instance.provideRunningWaterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
