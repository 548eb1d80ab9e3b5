/*
 * Hands over the ReviewContract.View held by a ReviewModule, either through get on an instance
 * made by create or through the static proxy. Both paths throw NullPointerException with the fixed
 * message if the module returns null, so a module built without a view fails when the view is
 * requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideReviewViewFactory implements Factory<ReviewContract.View> {
  private final ReviewModule module;

  public ReviewModule_ProvideReviewViewFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReviewModule_ProvideReviewViewFactory create(ReviewModule module) {
    return new ReviewModule_ProvideReviewViewFactory(module);
  }

  public static ReviewContract.View proxyProvideReviewView(ReviewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
