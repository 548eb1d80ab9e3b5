/*
 * Supplies NewCardAboutExpireBatchSendSmsContract.View from the module's
 * provideNewCardAboutExpireBatchSendSmsView, throwing NullPointerException rather than returning
 * null. create wraps a module in a new factory, and the static proxy method gives the same checked
 * result from a module instance alone.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCardAboutExpireBatchSendSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsViewFactory implements Factory<NewCardAboutExpireBatchSendSmsContract.View> {
  private final NewCardAboutExpireBatchSendSmsModule module;

  public NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsViewFactory(
      NewCardAboutExpireBatchSendSmsModule module) {
    this.module = module;
  }

  @Override
  public NewCardAboutExpireBatchSendSmsContract.View get() {
    // There is no caching here: each get() calls the module again and re-checks for null.
    return Preconditions.checkNotNull(
        module.provideNewCardAboutExpireBatchSendSmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsViewFactory create(
      NewCardAboutExpireBatchSendSmsModule module) {
    return new NewCardAboutExpireBatchSendSmsModule_ProvideNewCardAboutExpireBatchSendSmsViewFactory(module);
  }

  /**
   * Same lookup and null rule as get(), for callers that hold the module but no factory.
   */
  public static NewCardAboutExpireBatchSendSmsContract.View proxyProvideNewCardAboutExpireBatchSendSmsView(
      NewCardAboutExpireBatchSendSmsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewCardAboutExpireBatchSendSmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
