/*
 * Serves CardListContract.Model from a Dagger Factory. It takes a CardListModel from modelProvider
 * and passes it to CardListModule.provideCardListModel, then returns that result after a null
 * check. create() ties a module to the provider, and the static proxy makes the same module call
 * with a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardListContract;
import com.calmeno.clb.mvp.model.CardListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardListModule_ProvideCardListModelFactory
    implements Factory<CardListContract.Model> {
  private final CardListModule module;

  private final Provider<CardListModel> modelProvider;

  public CardListModule_ProvideCardListModelFactory(
      CardListModule module, Provider<CardListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider on every call, and a null result from the module throws
   * NullPointerException with the message below.
   */
  @Override
  public CardListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCardListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardListModule_ProvideCardListModelFactory create(
      CardListModule module, Provider<CardListModel> modelProvider) {
    return new CardListModule_ProvideCardListModelFactory(module, modelProvider);
  }

  public static CardListContract.Model proxyProvideCardListModel(
      CardListModule instance, CardListModel model) {
    return Preconditions.checkNotNull(
        instance.provideCardListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
