/*
 * Supplies the RecommendRecordContract.View stored in a RecommendRecordModule. Both get() and the
 * static proxy throw NullPointerException when the module returns null, for example when the
 * module was built with a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.RecommendRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommendRecordModule_ProvideRecommendRecordViewFactory
    implements Factory<RecommendRecordContract.View> {
  /**
   * The factory stores only this module; the view itself is fetched anew on each get().
   */
  private final RecommendRecordModule module;

  public RecommendRecordModule_ProvideRecommendRecordViewFactory(RecommendRecordModule module) {
    this.module = module;
  }

  @Override
  public RecommendRecordContract.View get() {
    return Preconditions.checkNotNull(
        module.provideRecommendRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendRecordModule_ProvideRecommendRecordViewFactory create(
      RecommendRecordModule module) {
    return new RecommendRecordModule_ProvideRecommendRecordViewFactory(module);
  }

  /**
   * Checks a module passed in per call, not the one stored in the factory.
   */
  public static RecommendRecordContract.View proxyProvideRecommendRecordView(
      RecommendRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecommendRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
