/*
 * Supplies AddRecordActivityContract.Model on request. get() takes an AddRecordActivityModel from
 * modelProvider and hands it to AddRecordActivityModule.provideAddRecordActivityModel, which
 * returns that object unchanged, and then checks it against null. The static proxy does the same
 * for a caller holding both a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddRecordActivityContract;
import com.calmeno.clb.mvp.model.AddRecordActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddRecordActivityModule_ProvideAddRecordActivityModelFactory
    implements Factory<AddRecordActivityContract.Model> {
  private final Provider<AddRecordActivityModel> modelProvider;

  private final AddRecordActivityModule module;

  public AddRecordActivityModule_ProvideAddRecordActivityModelFactory(
      AddRecordActivityModule module, Provider<AddRecordActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddRecordActivityContract.Model get() {
    // Each get() asks modelProvider again and calls the module again, because this class caches
    // nothing.
    return Preconditions.checkNotNull(
        module.provideAddRecordActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the public constructor with the same two arguments, and neither
   * path checks them for null.
   */
  public static AddRecordActivityModule_ProvideAddRecordActivityModelFactory create(
      AddRecordActivityModule module, Provider<AddRecordActivityModel> modelProvider) {
    return new AddRecordActivityModule_ProvideAddRecordActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddRecordActivityModule#provideAddRecordActivityModel(AddRecordActivityModel)}. */
  public static AddRecordActivityContract.Model proxyProvideAddRecordActivityModel(
      AddRecordActivityModule instance, AddRecordActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddRecordActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
