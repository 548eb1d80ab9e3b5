/*
 * Supplies the PhoneInventoryStatisticsContract.Model binding by taking a
 * PhoneInventoryStatisticsModel from modelProvider and passing it through the module's
 * providePhoneInventoryStatisticsModel. get does this on every call. The static proxy method does
 * the same for a caller already holding a module and a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneInventoryStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneInventoryStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsModelFactory implements Factory<PhoneInventoryStatisticsContract.Model> {
  private final PhoneInventoryStatisticsModule module;

  /**
   * Queried inside each get rather than at construction; whether the same model returns each time
   * depends on this provider.
   */
  private final Provider<PhoneInventoryStatisticsModel> modelProvider;

  public PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsModelFactory(
      PhoneInventoryStatisticsModule module, Provider<PhoneInventoryStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneInventoryStatisticsContract.Model get() {
    // Null from the module throws NullPointerException with this message instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.providePhoneInventoryStatisticsModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsModelFactory create(
      PhoneInventoryStatisticsModule module, Provider<PhoneInventoryStatisticsModel> modelProvider) {
    return new PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsModelFactory(module, modelProvider);
  }

  public static PhoneInventoryStatisticsContract.Model proxyProvidePhoneInventoryStatisticsModel(
      PhoneInventoryStatisticsModule instance, PhoneInventoryStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.providePhoneInventoryStatisticsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
