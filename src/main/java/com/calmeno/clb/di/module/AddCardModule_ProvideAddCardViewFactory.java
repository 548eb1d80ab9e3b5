/*
 * Exposes the view from an AddCard module as a Dagger factory, with get() and the static proxy
 * both calling provideAddCardView and refusing null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCardModule_ProvideAddCardViewFactory implements Factory<AddCardContract.View> {
  private final AddCardModule module;

  public AddCardModule_ProvideAddCardViewFactory(AddCardModule module) {
    this.module = module;
  }

  @Override
  public AddCardContract.View get() {
    // A null from the module is not passed on; it throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideAddCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddCardModule_ProvideAddCardViewFactory create(AddCardModule module) {
    return new AddCardModule_ProvideAddCardViewFactory(module);
  }

  public static AddCardContract.View proxyProvideAddCardView(AddCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddCardView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
