/*
 * Supplies the RecycleContract.View held by a RecycleModule, throwing NullPointerException instead
 * of returning null from either entry point.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecycleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycleModule_ProvideRecycleViewFactory implements Factory<RecycleContract.View> {
  private final RecycleModule module;

  public RecycleModule_ProvideRecycleViewFactory(RecycleModule module) {
    this.module = module;
  }

  /**
   * Delegates to the stored module on every call and caches nothing.
   */
  @Override
  public RecycleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRecycleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecycleModule_ProvideRecycleViewFactory create(RecycleModule module) {
    return new RecycleModule_ProvideRecycleViewFactory(module);
  }

  /**
   * Same check as get(), but it works on any module handed in.
   */
  public static RecycleContract.View proxyProvideRecycleView(RecycleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecycleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
