/*
 * Produces the PhoneSalesStatisticsContract.Model: get() asks modelProvider for a
 * PhoneSalesStatisticsModel and runs it through the module's providePhoneSalesStatisticsModel. The
 * module and provider are set once in the constructor, and create() just calls it. Each path,
 * get() or the static proxy, checks the result with Preconditions.checkNotNull and throws
 * NullPointerException with the fixed message on null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneSalesStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneSalesStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsModelFactory
    implements Factory<PhoneSalesStatisticsContract.Model> {
  private final PhoneSalesStatisticsModule module;

  /**
   * Called on every get(), so reuse of one model depends on the provider, not this class.
   */
  private final Provider<PhoneSalesStatisticsModel> modelProvider;

  public PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsModelFactory(
      PhoneSalesStatisticsModule module, Provider<PhoneSalesStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneSalesStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePhoneSalesStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsModelFactory create(
      PhoneSalesStatisticsModule module, Provider<PhoneSalesStatisticsModel> modelProvider) {
    return new PhoneSalesStatisticsModule_ProvidePhoneSalesStatisticsModelFactory(
        module, modelProvider);
  }

  /**
   * Gives callers that already hold a model the same module call and null check as get().
   */
  public static PhoneSalesStatisticsContract.Model proxyProvidePhoneSalesStatisticsModel(
      PhoneSalesStatisticsModule instance, PhoneSalesStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.providePhoneSalesStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
