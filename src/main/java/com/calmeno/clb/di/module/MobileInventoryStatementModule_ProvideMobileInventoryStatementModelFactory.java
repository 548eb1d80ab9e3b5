/*
 * Supplies MobileInventoryStatementContract.Model to Dagger. Each get() draws a
 * MobileInventoryStatementModel from the injected provider, hands it to the module's
 * provideMobileInventoryStatementModel and returns the result only if it is non-null. The factory
 * itself keeps no instance. create wraps construction, and the static proxy performs the module
 * call for a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileInventoryStatementContract;
import com.calmeno.clb.mvp.model.MobileInventoryStatementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileInventoryStatementModule_ProvideMobileInventoryStatementModelFactory implements Factory<MobileInventoryStatementContract.Model> {
  private final MobileInventoryStatementModule module;

  /**
   * This provider is queried anew on each get(), so the sharing of models is decided by the
   * provider, not by this class.
   */
  private final Provider<MobileInventoryStatementModel> modelProvider;

  public MobileInventoryStatementModule_ProvideMobileInventoryStatementModelFactory(
      MobileInventoryStatementModule module, Provider<MobileInventoryStatementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MobileInventoryStatementContract.Model get() {
    // Order matters only in that the provider runs before the module. A null module result raises
    // a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMobileInventoryStatementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MobileInventoryStatementModule_ProvideMobileInventoryStatementModelFactory create(
      MobileInventoryStatementModule module,
      Provider<MobileInventoryStatementModel> modelProvider) {
    return new MobileInventoryStatementModule_ProvideMobileInventoryStatementModelFactory(module, modelProvider);
  }

  /**
   * The provider is bypassed here; the caller's model goes straight to the module, under the same
   * null check.
   */
  public static MobileInventoryStatementContract.Model proxyProvideMobileInventoryStatementModel(
      MobileInventoryStatementModule instance, MobileInventoryStatementModel model) {
    return Preconditions.checkNotNull(instance.provideMobileInventoryStatementModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
