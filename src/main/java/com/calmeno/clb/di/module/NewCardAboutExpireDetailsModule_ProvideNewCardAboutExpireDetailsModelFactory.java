/*
 * Supplies NewCardAboutExpireDetailsContract.Model by fetching a NewCardAboutExpireDetailsModel
 * from modelProvider and passing it through the module's provideNewCardAboutExpireDetailsModel. A
 * null return from that method becomes a NullPointerException with the message shown. create
 * builds the factory from a module and a provider, while the static proxy method repeats the call
 * with a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCardAboutExpireDetailsContract;
import com.calmeno.clb.mvp.model.NewCardAboutExpireDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsModelFactory implements Factory<NewCardAboutExpireDetailsContract.Model> {
  private final NewCardAboutExpireDetailsModule module;

  /**
   * Read on each get(), so whether calls share one model depends on the provider passed in.
   */
  private final Provider<NewCardAboutExpireDetailsModel> modelProvider;

  public NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsModelFactory(
      NewCardAboutExpireDetailsModule module,
      Provider<NewCardAboutExpireDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewCardAboutExpireDetailsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideNewCardAboutExpireDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsModelFactory create(
      NewCardAboutExpireDetailsModule module,
      Provider<NewCardAboutExpireDetailsModel> modelProvider) {
    return new NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsModelFactory(module, modelProvider);
  }

  /**
   * Bypasses modelProvider, and only the module's return value is checked for null.
   */
  public static NewCardAboutExpireDetailsContract.Model proxyProvideNewCardAboutExpireDetailsModel(
      NewCardAboutExpireDetailsModule instance,
      NewCardAboutExpireDetailsModel model) {
    return Preconditions.checkNotNull(
        instance.provideNewCardAboutExpireDetailsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
