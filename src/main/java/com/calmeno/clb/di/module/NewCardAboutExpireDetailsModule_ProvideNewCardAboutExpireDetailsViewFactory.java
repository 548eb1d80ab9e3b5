/*
 * Supplies NewCardAboutExpireDetailsContract.View by calling the module's
 * provideNewCardAboutExpireDetailsView and rejecting a null result with NullPointerException.
 * create builds the factory from a module, and the static proxy method performs the same checked
 * call directly on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCardAboutExpireDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsViewFactory implements Factory<NewCardAboutExpireDetailsContract.View> {
  /**
   * Held for the factory's lifetime, and each get() asks this same module.
   */
  private final NewCardAboutExpireDetailsModule module;

  public NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsViewFactory(
      NewCardAboutExpireDetailsModule module) {
    this.module = module;
  }

  @Override
  public NewCardAboutExpireDetailsContract.View get() {
    // Throws with this message instead of passing a null view on to the caller.
    return Preconditions.checkNotNull(
        module.provideNewCardAboutExpireDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsViewFactory create(
      NewCardAboutExpireDetailsModule module) {
    return new NewCardAboutExpireDetailsModule_ProvideNewCardAboutExpireDetailsViewFactory(module);
  }

  public static NewCardAboutExpireDetailsContract.View proxyProvideNewCardAboutExpireDetailsView(
      NewCardAboutExpireDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewCardAboutExpireDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
