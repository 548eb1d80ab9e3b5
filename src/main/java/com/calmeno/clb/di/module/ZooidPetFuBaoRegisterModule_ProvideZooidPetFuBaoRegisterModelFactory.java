/*
 * Dagger factory for the pet registration model binding. Each get fetches a model from the stored
 * provider, passes it through the module's provide method and throws when the result is null, so a
 * model is only handed out after that check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ZooidPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.ZooidPetFuBaoRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterModelFactory
  implements Factory<ZooidPetFuBaoRegisterContract.Model> {
  private final ZooidPetFuBaoRegisterModule module;

  private final Provider<ZooidPetFuBaoRegisterModel> modelProvider;

  public ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterModelFactory(
      ZooidPetFuBaoRegisterModule module, Provider<ZooidPetFuBaoRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ZooidPetFuBaoRegisterContract.Model get() {
    // The provider is asked on every call, so whether the same model is reused depends on that
    // provider's own scoping, not on this factory. A null returned by the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideZooidPetFuBaoRegisterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor; the module and provider are stored without validation.
   */
  public static ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterModelFactory create(
      ZooidPetFuBaoRegisterModule module, Provider<ZooidPetFuBaoRegisterModel> modelProvider) {
    return new ZooidPetFuBaoRegisterModule_ProvideZooidPetFuBaoRegisterModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link ZooidPetFuBaoRegisterModule#provideZooidPetFuBaoRegisterModel(ZooidPetFuBaoRegisterModel)}.
   */
  public static ZooidPetFuBaoRegisterContract.Model proxyProvideZooidPetFuBaoRegisterModel(
      ZooidPetFuBaoRegisterModule instance, ZooidPetFuBaoRegisterModel model) {
    // Applies the same provide step and null check when the caller already has a model, without
    // going through a provider.
    return Preconditions.checkNotNull(
        instance.provideZooidPetFuBaoRegisterModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
