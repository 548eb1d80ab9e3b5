/*
 * Yields the overdraft model contract. Each get() takes an OverdraftModel from the stored
 * provider, runs it through the module's provide method and throws NullPointerException if the
 * result is null. create() wraps the constructor, and the static proxy checks a caller-supplied
 * model the same way.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.OverdraftContract;
import com.calmeno.clb.mvp.model.OverdraftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A provider creation for {@link OverdraftModule#provideOverdraftModel(OverdraftModel)}.
 */
public final class OverdraftModule_ProvideOverdraftModelFactory implements Factory<OverdraftContract.Model> {
  private final OverdraftModule module;

  /**
   * Not cached here; each get() asks it anew.
   */
  private final Provider<OverdraftModel> modelProvider;

  public OverdraftModule_ProvideOverdraftModelFactory(OverdraftModule module,
      Provider<OverdraftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OverdraftContract.Model get() {
    return Preconditions.checkNotNull(module.provideOverdraftModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OverdraftModule_ProvideOverdraftModelFactory create(OverdraftModule module,
      Provider<OverdraftModel> modelProvider) {
    return new OverdraftModule_ProvideOverdraftModelFactory(module, modelProvider);
  }

  public static OverdraftContract.Model proxyProvideOverdraftModel(OverdraftModule instance,
      OverdraftModel model) {
    // Bypasses the provider, so the model must already exist.
    return Preconditions.checkNotNull(instance.provideOverdraftModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
