/*
 * Feeds a CardList2Model from modelProvider through CardList2Module.provideCardList2Model, which
 * returns it unchanged, to serve CardList2Contract.Model from a Dagger Factory. create() pairs the
 * module and provider for the component, and the static proxy runs the module call on a model
 * passed in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardList2Contract;
import com.calmeno.clb.mvp.model.CardList2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardList2Module_ProvideCardList2ModelFactory
    implements Factory<CardList2Contract.Model> {
  private final CardList2Module module;

  private final Provider<CardList2Model> modelProvider;

  public CardList2Module_ProvideCardList2ModelFactory(
      CardList2Module module, Provider<CardList2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null model from the provider surfaces here as NullPointerException with the message below,
   * since the module never replaces it.
   */
  @Override
  public CardList2Contract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCardList2Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardList2Module_ProvideCardList2ModelFactory create(
      CardList2Module module, Provider<CardList2Model> modelProvider) {
    return new CardList2Module_ProvideCardList2ModelFactory(module, modelProvider);
  }

  public static CardList2Contract.Model proxyProvideCardList2Model(
      CardList2Module instance, CardList2Model model) {
    return Preconditions.checkNotNull(
        instance.provideCardList2Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
