/*
 * Builds the PhoneNewSalesStatisticsContract.Model: get() fetches a PhoneNewSalesStatisticsModel
 * from modelProvider, hands it to the module's providePhoneNewSalesStatisticsModel and returns
 * that result. The module and provider are fixed at construction and never change. Both get() and
 * the static proxy pass the result through Preconditions.checkNotNull, which throws
 * NullPointerException with the given message on null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneNewSalesStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneNewSalesStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsModelFactory
    implements Factory<PhoneNewSalesStatisticsContract.Model> {
  private final PhoneNewSalesStatisticsModule module;

  /**
   * Queried on every get(); whether the model is fresh or shared depends on how the provider
   * itself was set up.
   */
  private final Provider<PhoneNewSalesStatisticsModel> modelProvider;

  public PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsModelFactory(
      PhoneNewSalesStatisticsModule module, Provider<PhoneNewSalesStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneNewSalesStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePhoneNewSalesStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsModelFactory create(
      PhoneNewSalesStatisticsModule module,
      Provider<PhoneNewSalesStatisticsModel> modelProvider) {
    return new PhoneNewSalesStatisticsModule_ProvidePhoneNewSalesStatisticsModelFactory(
        module, modelProvider);
  }

  /**
   * Skips the provider and feeds a ready model straight to the module, with the same null guard.
   */
  public static PhoneNewSalesStatisticsContract.Model proxyProvidePhoneNewSalesStatisticsModel(
      PhoneNewSalesStatisticsModule instance, PhoneNewSalesStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.providePhoneNewSalesStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
