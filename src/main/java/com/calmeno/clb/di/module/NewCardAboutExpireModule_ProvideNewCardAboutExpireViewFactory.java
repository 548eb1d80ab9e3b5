/*
 * Supplies NewCardAboutExpireContract.View by calling the module's provideNewCardAboutExpireView
 * and turning a null result into a NullPointerException. create wraps a module in a new factory,
 * and the static proxy method gives the same checked result from a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewCardAboutExpireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewCardAboutExpireModule_ProvideNewCardAboutExpireViewFactory implements Factory<NewCardAboutExpireContract.View> {
  private final NewCardAboutExpireModule module;

  public NewCardAboutExpireModule_ProvideNewCardAboutExpireViewFactory(NewCardAboutExpireModule module) {
    this.module = module;
  }

  @Override
  public NewCardAboutExpireContract.View get() {
    // Every call goes back to the module and re-checks, so a module that returns null fails here
    // on each request.
    return Preconditions.checkNotNull(
        module.provideNewCardAboutExpireView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewCardAboutExpireModule_ProvideNewCardAboutExpireViewFactory create(
      NewCardAboutExpireModule module) {
    return new NewCardAboutExpireModule_ProvideNewCardAboutExpireViewFactory(module);
  }

  public static NewCardAboutExpireContract.View proxyProvideNewCardAboutExpireView(
      NewCardAboutExpireModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewCardAboutExpireView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
