/*
 * Supplies AddFosterContract.Model to Dagger by taking an AddFosterModel from the injected
 * provider and passing it through the module's provideAddFosterModel method. Both get() and the
 * static proxy run the same not-null check, so a null result shows up as a NullPointerException
 * with the fixed message instead of being injected.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddFosterContract;
import com.calmeno.clb.mvp.model.AddFosterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFosterModule_ProvideAddFosterModelFactory implements Factory<AddFosterContract.Model> {
  private final Provider<AddFosterModel> modelProvider;

  private final AddFosterModule module;

  public AddFosterModule_ProvideAddFosterModelFactory(AddFosterModule module, Provider<AddFosterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddFosterContract.Model get() {
    // Nothing is cached here, so every get() asks modelProvider again and calls the module method
    // once more.
    return Preconditions.checkNotNull(
        module.provideAddFosterModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddFosterModule_ProvideAddFosterModelFactory create(
      AddFosterModule module, Provider<AddFosterModel> modelProvider) {
    return new AddFosterModule_ProvideAddFosterModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddFosterModule#provideAddFosterModel(AddFosterModel)}. */
  public static AddFosterContract.Model proxyProvideAddFosterModel(
      AddFosterModule instance, AddFosterModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddFosterModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
