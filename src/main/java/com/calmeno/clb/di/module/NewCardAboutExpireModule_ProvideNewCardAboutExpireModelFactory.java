/*
 * Supplies NewCardAboutExpireContract.Model: get() takes a NewCardAboutExpireModel from
 * modelProvider, passes it to the module's provideNewCardAboutExpireModel and throws
 * NullPointerException if that returns null. create constructs the factory, and
 * proxyProvideNewCardAboutExpireModel makes the same checked call for a caller that already has a
 * model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCardAboutExpireContract;
import com.calmeno.clb.mvp.model.NewCardAboutExpireModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCardAboutExpireModule_ProvideNewCardAboutExpireModelFactory implements Factory<NewCardAboutExpireContract.Model> {
  private final NewCardAboutExpireModule module;

  /**
   * Called inside get() rather than at construction, so building the factory does not request a
   * model.
   */
  private final Provider<NewCardAboutExpireModel> modelProvider;

  public NewCardAboutExpireModule_ProvideNewCardAboutExpireModelFactory(
      NewCardAboutExpireModule module,
      Provider<NewCardAboutExpireModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewCardAboutExpireContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewCardAboutExpireModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCardAboutExpireModule_ProvideNewCardAboutExpireModelFactory create(
      NewCardAboutExpireModule module,
      Provider<NewCardAboutExpireModel> modelProvider) {
    return new NewCardAboutExpireModule_ProvideNewCardAboutExpireModelFactory(module, modelProvider);
  }

  /**
   * Equivalent to get(), with the model passed in instead of drawn from modelProvider.
   */
  public static NewCardAboutExpireContract.Model proxyProvideNewCardAboutExpireModel(
      NewCardAboutExpireModule instance, NewCardAboutExpireModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewCardAboutExpireModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
