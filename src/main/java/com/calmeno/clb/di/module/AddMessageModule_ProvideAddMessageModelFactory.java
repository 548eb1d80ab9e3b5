/*
 * Supplies AddMessageContract.Model. get() pulls an AddMessageModel from modelProvider and passes
 * it through AddMessageModule.provideAddMessageModel, which returns it unchanged, and a null
 * result is refused. The static proxy applies the same module call and check to a model the caller
 * already has, so it does not need a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddMessageContract;
import com.calmeno.clb.mvp.model.AddMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddMessageModule_ProvideAddMessageModelFactory
    implements Factory<AddMessageContract.Model> {
  private final Provider<AddMessageModel> modelProvider;

  private final AddMessageModule module;

  public AddMessageModule_ProvideAddMessageModelFactory(
      AddMessageModule module, Provider<AddMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddMessageContract.Model get() {
    // No result is stored here, so every get() asks modelProvider again. Sharing one instance
    // relies on scoping applied outside this class.
    return Preconditions.checkNotNull(
        module.provideAddMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddMessageModule_ProvideAddMessageModelFactory create(
      AddMessageModule module, Provider<AddMessageModel> modelProvider) {
    return new AddMessageModule_ProvideAddMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddMessageModule#provideAddMessageModel(AddMessageModel)}. */
  public static AddMessageContract.Model proxyProvideAddMessageModel(
      AddMessageModule instance, AddMessageModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddMessageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
