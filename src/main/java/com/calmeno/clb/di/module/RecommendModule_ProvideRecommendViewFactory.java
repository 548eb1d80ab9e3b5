/*
 * Supplies the RecommendContract.View that the RecommendModule returns, failing with a
 * NullPointerException instead of ever handing out null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendModule_ProvideRecommendViewFactory implements Factory<RecommendContract.View> {
  private final RecommendModule module;

  public RecommendModule_ProvideRecommendViewFactory(RecommendModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here; each call delegates to provideRecommendView on the stored module.
   */
  @Override
  public RecommendContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendModule_ProvideRecommendViewFactory create(RecommendModule module) {
    return new RecommendModule_ProvideRecommendViewFactory(module);
  }

  /**
   * The static form takes the module as an argument, so one method serves any module instance.
   */
  public static RecommendContract.View proxyProvideRecommendView(RecommendModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecommendView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
