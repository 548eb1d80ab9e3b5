/*
 * Adapts TabMainModule's model binding to Dagger's Factory: get asks the provider for a
 * TabMainModel, passes it through provideTabMainModel and rejects a null result, while the static
 * proxy does the same for a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.TabMainContract;
import com.calmeno.clb.mvp.model.TabMainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabMainModule_ProvideTabMainModelFactory implements Factory<TabMainContract.Model> {
  private final TabMainModule module;

  /**
   * Consulted on each get call, so one factory yields a shared or a fresh model exactly as this
   * provider does.
   */
  private final Provider<TabMainModel> modelProvider;

  public TabMainModule_ProvideTabMainModelFactory(
      TabMainModule module, Provider<TabMainModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TabMainContract.Model get() {
    // A null here throws NullPointerException with the message below instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        module.provideTabMainModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TabMainModule_ProvideTabMainModelFactory create(
      TabMainModule module, Provider<TabMainModel> modelProvider) {
    return new TabMainModule_ProvideTabMainModelFactory(module, modelProvider);
  }

  /** Proxies {@link TabMainModule#provideTabMainModel(TabMainModel)}. */
  public static TabMainContract.Model proxyProvideTabMainModel(TabMainModule instance, TabMainModel model) {
    return Preconditions.checkNotNull(
        instance.provideTabMainModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
