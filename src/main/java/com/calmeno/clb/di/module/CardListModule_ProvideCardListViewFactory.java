/*
 * Serves CardListContract.View by calling provideCardListView on the held CardListModule. get()
 * and the static proxy both fail with NullPointerException if it returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CardListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardListModule_ProvideCardListViewFactory
    implements Factory<CardListContract.View> {
  private final CardListModule module;

  public CardListModule_ProvideCardListViewFactory(CardListModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew each time, so any reuse of one view instance is up to the module.
   */
  @Override
  public CardListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCardListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CardListModule_ProvideCardListViewFactory create(CardListModule module) {
    return new CardListModule_ProvideCardListViewFactory(module);
  }

  public static CardListContract.View proxyProvideCardListView(CardListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCardListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
