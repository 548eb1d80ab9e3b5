/*
 * Supplies NewInactiveUsersContract.Model to the Dagger graph by taking a NewInactiveUsersModel
 * from the injected provider and handing it to the module's provide method. The constructor and
 * create() only store the two references without checking them, so a null module or provider fails
 * only when get() runs. get() and the static proxy both turn a null result into a
 * NullPointerException with the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInactiveUsersContract;
import com.calmeno.clb.mvp.model.NewInactiveUsersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewInactiveUsersModule_ProvideNewInactiveUsersModelFactory
    implements Factory<NewInactiveUsersContract.Model> {
  private final NewInactiveUsersModule module;

  private final Provider<NewInactiveUsersModel> modelProvider;

  public NewInactiveUsersModule_ProvideNewInactiveUsersModelFactory(
      NewInactiveUsersModule module, Provider<NewInactiveUsersModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewInactiveUsersContract.Model get() {
    // modelProvider.get() is called afresh on every request and nothing is cached here, so whether
    // callers share one model depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideNewInactiveUsersModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewInactiveUsersModule_ProvideNewInactiveUsersModelFactory create(
      NewInactiveUsersModule module, Provider<NewInactiveUsersModel> modelProvider) {
    return new NewInactiveUsersModule_ProvideNewInactiveUsersModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewInactiveUsersModule#provideNewInactiveUsersModel(NewInactiveUsersModel)}. */
  public static NewInactiveUsersContract.Model proxyProvideNewInactiveUsersModel(
      NewInactiveUsersModule instance, NewInactiveUsersModel model) {
    // Takes an already built model instead of a provider, while keeping the same null check as
    // get().
    return Preconditions.checkNotNull(
        instance.provideNewInactiveUsersModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
