/*
 * Creates the ServiceConsumeContract.Model value. Each get obtains a ServiceConsumeModel from the
 * provider, passes it through the module's provide method and throws when the result is null. The
 * static create binds a module to a provider; the static proxy runs the same checked call when the
 * caller already holds a model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceConsumeContract;
import com.calmeno.clb.mvp.model.ServiceConsumeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceConsumeModule_ProvideServiceConsumeModelFactory
    implements Factory<ServiceConsumeContract.Model> {
  private final ServiceConsumeModule module;

  /**
   * Queried again on every get; whether callers share one model depends on this provider.
   */
  private final Provider<ServiceConsumeModel> modelProvider;

  public ServiceConsumeModule_ProvideServiceConsumeModelFactory(
      ServiceConsumeModule module, Provider<ServiceConsumeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServiceConsumeContract.Model get() {
    // Since the module returns its argument untouched, the outcome is the provider's model, and
    // null fails with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideServiceConsumeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceConsumeModule_ProvideServiceConsumeModelFactory create(
      ServiceConsumeModule module, Provider<ServiceConsumeModel> modelProvider) {
    return new ServiceConsumeModule_ProvideServiceConsumeModelFactory(module, modelProvider);
  }

  public static ServiceConsumeContract.Model proxyProvideServiceConsumeModel(
      ServiceConsumeModule instance, ServiceConsumeModel model) {
    return Preconditions.checkNotNull(
        instance.provideServiceConsumeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
