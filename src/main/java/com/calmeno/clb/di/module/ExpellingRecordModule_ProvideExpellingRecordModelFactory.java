/*
 * Produces ExpellingRecordContract.Model for Dagger. It takes an ExpellingRecordModel from
 * modelProvider and passes it through ExpellingRecordModule.provideExpellingRecordModel, which
 * returns it unchanged. How the model is built stays behind the provider, so this factory only
 * forwards and null-checks. A component obtains it through create, while the static proxy takes a
 * model that is already built instead of a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ExpellingRecordContract;
import com.calmeno.clb.mvp.model.ExpellingRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link ExpellingRecordContract.Model}.
 *
 */
public final class ExpellingRecordModule_ProvideExpellingRecordModelFactory implements Factory<ExpellingRecordContract.Model> {
  private final ExpellingRecordModule module;

  /**
   * Called once per get. Whether that yields a fresh or a shared model depends on the provider
   * passed in.
   */
  private final Provider<ExpellingRecordModel> modelProvider;

  public ExpellingRecordModule_ProvideExpellingRecordModelFactory(
      ExpellingRecordModule module, Provider<ExpellingRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpellingRecordContract.Model get() {
    // The provider is asked first and its result goes straight to the module. A null from the
    // module throws NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideExpellingRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExpellingRecordModule_ProvideExpellingRecordModelFactory create(
      ExpellingRecordModule module, Provider<ExpellingRecordModel> modelProvider) {
    return new ExpellingRecordModule_ProvideExpellingRecordModelFactory(module, modelProvider);
  }

  /**
   * Same null-checked call as get, but the caller supplies the model directly.
   */
  public static ExpellingRecordContract.Model proxyProvideExpellingRecordModel(
      ExpellingRecordModule instance, ExpellingRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideExpellingRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
