/*
 * Turns a PhoneMemberStatisticsModel into the PhoneMemberStatisticsContract.Model for injection:
 * get() pulls a model from modelProvider and passes it through the module's
 * providePhoneMemberStatisticsModel method. Both get() and the static proxy wrap that call in
 * Preconditions.checkNotNull, so a null from the module throws NullPointerException with the fixed
 * message instead of reaching the presenter. create() only forwards to the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneMemberStatisticsContract;
import com.calmeno.clb.mvp.model.PhoneMemberStatisticsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsModelFactory
    implements Factory<PhoneMemberStatisticsContract.Model> {
  private final PhoneMemberStatisticsModule module;

  /**
   * Asked once per get() call, so any reuse of the model depends on how this provider was built.
   */
  private final Provider<PhoneMemberStatisticsModel> modelProvider;

  public PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsModelFactory(
      PhoneMemberStatisticsModule module, Provider<PhoneMemberStatisticsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhoneMemberStatisticsContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePhoneMemberStatisticsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsModelFactory create(
      PhoneMemberStatisticsModule module, Provider<PhoneMemberStatisticsModel> modelProvider) {
    return new PhoneMemberStatisticsModule_ProvidePhoneMemberStatisticsModelFactory(
        module, modelProvider);
  }

  /**
   * Same null-checked path as get(), for callers that already hold a model and need no provider.
   */
  public static PhoneMemberStatisticsContract.Model proxyProvidePhoneMemberStatisticsModel(
      PhoneMemberStatisticsModule instance, PhoneMemberStatisticsModel model) {
    return Preconditions.checkNotNull(
        instance.providePhoneMemberStatisticsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
