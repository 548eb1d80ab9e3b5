/*
 * Supplies AwardMineContract.View by delegating to AwardMineModule.provideAwardMineView, which
 * returns the view the module was constructed with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AwardMineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link AwardMineModule_ProvideAwardMineViewFactory}.
 */
public final class AwardMineModule_ProvideAwardMineViewFactory implements Factory<AwardMineContract.View> {
  private final AwardMineModule module;

  public AwardMineModule_ProvideAwardMineViewFactory(AwardMineModule module) {
    this.module = module;
  }

  @Override
  public AwardMineContract.View get() {
    // A null view stored in the module is caught here and reported as a NullPointerException.
    return Preconditions.checkNotNull(module.provideAwardMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AwardMineModule_ProvideAwardMineViewFactory create(AwardMineModule module) {
    return new AwardMineModule_ProvideAwardMineViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), for code that holds the module directly.
   */
  public static AwardMineContract.View proxyProvideAwardMineView(AwardMineModule instance) {
    return Preconditions.checkNotNull(instance.provideAwardMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
