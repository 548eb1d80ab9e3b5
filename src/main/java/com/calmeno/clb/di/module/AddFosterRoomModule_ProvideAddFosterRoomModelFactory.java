/*
 * Supplies AddFosterRoomContract.Model on request. get() takes an AddFosterRoomModel from
 * modelProvider and hands it to AddFosterRoomModule.provideAddFosterRoomModel, which returns that
 * same object unchanged, and the result must not be null. The static proxy does the same for a
 * caller that already holds a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddFosterRoomContract;
import com.calmeno.clb.mvp.model.AddFosterRoomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFosterRoomModule_ProvideAddFosterRoomModelFactory
    implements Factory<AddFosterRoomContract.Model> {
  private final Provider<AddFosterRoomModel> modelProvider;

  private final AddFosterRoomModule module;

  public AddFosterRoomModule_ProvideAddFosterRoomModelFactory(
      AddFosterRoomModule module, Provider<AddFosterRoomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddFosterRoomContract.Model get() {
    // This factory keeps nothing between calls, so each get() asks modelProvider again. Any reuse
    // under @ActivityScope has to come from whatever wraps this factory, not from this class.
    return Preconditions.checkNotNull(
        module.provideAddFosterRoomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddFosterRoomModule_ProvideAddFosterRoomModelFactory create(
      AddFosterRoomModule module, Provider<AddFosterRoomModel> modelProvider) {
    return new AddFosterRoomModule_ProvideAddFosterRoomModelFactory(module, modelProvider);
  }

  /** Proxies {@link AddFosterRoomModule#provideAddFosterRoomModel(AddFosterRoomModel)}. */
  public static AddFosterRoomContract.Model proxyProvideAddFosterRoomModel(
      AddFosterRoomModule instance, AddFosterRoomModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddFosterRoomModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
