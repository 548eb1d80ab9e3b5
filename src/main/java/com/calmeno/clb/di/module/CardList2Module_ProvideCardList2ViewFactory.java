/*
 * Serves CardList2Contract.View from the view stored in CardList2Module. get() and the static
 * proxy read it through provideCardList2View and reject null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardList2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardList2Module_ProvideCardList2ViewFactory
    implements Factory<CardList2Contract.View> {
  private final CardList2Module module;

  public CardList2Module_ProvideCardList2ViewFactory(CardList2Module module) {
    this.module = module;
  }

  /**
   * Reads the module on each call, so it always returns the same reference the module was
   * constructed with.
   */
  @Override
  public CardList2Contract.View get() {
    return Preconditions.checkNotNull(
        module.provideCardList2View(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardList2Module_ProvideCardList2ViewFactory create(CardList2Module module) {
    return new CardList2Module_ProvideCardList2ViewFactory(module);
  }

  public static CardList2Contract.View proxyProvideCardList2View(CardList2Module instance) {
    return Preconditions.checkNotNull(
        instance.provideCardList2View(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
