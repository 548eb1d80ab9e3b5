/*
 * Supplies CurrentRemindContract.Model by asking the provider for a CurrentRemindModel and passing
 * it through the module's provides method. Instances answer get(), and the static methods build
 * the factory or compute the value from a given module and model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CurrentRemindContract;
import com.calmeno.clb.mvp.model.CurrentRemindModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CurrentRemindModule_ProvideCurrentRemindModelFactory
    implements Factory<CurrentRemindContract.Model> {
  private final CurrentRemindModule module;

  private final Provider<CurrentRemindModel> modelProvider;

  public CurrentRemindModule_ProvideCurrentRemindModelFactory(
      CurrentRemindModule module, Provider<CurrentRemindModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The provider is consulted before the module method runs. A null result throws
   * NullPointerException with the message below.
   */
  @Override
  public CurrentRemindContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCurrentRemindModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CurrentRemindModule_ProvideCurrentRemindModelFactory create(
      CurrentRemindModule module, Provider<CurrentRemindModel> modelProvider) {
    return new CurrentRemindModule_ProvideCurrentRemindModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a model already in hand; the provider is not used.
   */
  public static CurrentRemindContract.Model proxyProvideCurrentRemindModel(
      CurrentRemindModule instance, CurrentRemindModel model) {
    return Preconditions.checkNotNull(
        instance.provideCurrentRemindModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
