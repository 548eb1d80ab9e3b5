/*
 * Turns a ReviewModel taken from a Provider into the ReviewContract.Model binding. get pulls a
 * value from modelProvider, hands it to ReviewModule.provideReviewModel, and rejects null. The
 * static proxy does the same with a model the caller already holds, skipping the provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReviewContract;
import com.calmeno.clb.mvp.model.ReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewModelFactory implements Factory<ReviewContract.Model> {
  private final ReviewModule module;

  private final Provider<ReviewModel> modelProvider;

  public ReviewModule_ProvideReviewModelFactory(
      ReviewModule module, Provider<ReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewContract.Model get() {
    // modelProvider.get() runs before the module method, so any failure in producing the model
    // surfaces here, ahead of the null check.
    return Preconditions.checkNotNull(
        module.provideReviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReviewModule_ProvideReviewModelFactory create(
      ReviewModule module, Provider<ReviewModel> modelProvider) {
    return new ReviewModule_ProvideReviewModelFactory(module, modelProvider);
  }

  public static ReviewContract.Model proxyProvideReviewModel(
      ReviewModule instance, ReviewModel model) {
    return Preconditions.checkNotNull(
        instance.provideReviewModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
