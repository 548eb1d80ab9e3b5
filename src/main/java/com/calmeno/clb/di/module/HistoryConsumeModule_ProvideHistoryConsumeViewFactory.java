/*
 * Builds the HistoryConsumeContract.View binding by returning the view held by
 * HistoryConsumeModule, through either get() or the static proxy method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.HistoryConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryConsumeModule_ProvideHistoryConsumeViewFactory implements Factory<HistoryConsumeContract.View> {
  private final HistoryConsumeModule module;

  public HistoryConsumeModule_ProvideHistoryConsumeViewFactory(HistoryConsumeModule module) {
    this.module = module;
  }

  @Override
  public HistoryConsumeContract.View get() {
    // Throws a NullPointerException with this message when the module was constructed with a null
    // view.
    return Preconditions.checkNotNull(module.provideHistoryConsumeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HistoryConsumeModule_ProvideHistoryConsumeViewFactory create(
      HistoryConsumeModule module) {
    return new HistoryConsumeModule_ProvideHistoryConsumeViewFactory(module);
  }

  public static HistoryConsumeContract.View proxyProvideHistoryConsumeView(
      HistoryConsumeModule instance) {
    return Preconditions.checkNotNull(instance.provideHistoryConsumeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
