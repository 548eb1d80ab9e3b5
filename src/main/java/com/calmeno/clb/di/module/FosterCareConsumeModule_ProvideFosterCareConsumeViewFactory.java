/*
 * Supplies to Dagger the FosterCareConsumeContract.View kept in a FosterCareConsumeModule. Each
 * get calls provideFosterCareConsumeView, which returns the view passed to the module's
 * constructor. The result is null-checked, and a component obtains the factory through create.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link FosterCareConsumeContract.View}.
 *
 */
public final class FosterCareConsumeModule_ProvideFosterCareConsumeViewFactory implements Factory<FosterCareConsumeContract.View> {
  private final FosterCareConsumeModule module;

  public FosterCareConsumeModule_ProvideFosterCareConsumeViewFactory(
      FosterCareConsumeModule module) {
    this.module = module;
  }

  @Override
  public FosterCareConsumeContract.View get() {
    // No caching happens in this factory. Reuse of the view comes from the activity scope on the
    // module method.
    return Preconditions.checkNotNull(
        module.provideFosterCareConsumeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FosterCareConsumeModule_ProvideFosterCareConsumeViewFactory create(
      FosterCareConsumeModule module) {
    return new FosterCareConsumeModule_ProvideFosterCareConsumeViewFactory(module);
  }

  /**
   * Null-checked access for code holding only a module instance.
   */
  public static FosterCareConsumeContract.View proxyProvideFosterCareConsumeView(
      FosterCareConsumeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFosterCareConsumeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
