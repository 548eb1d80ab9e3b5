/*
 * Supplies the MyAward contract Model. get() takes a MyAwardModel from modelProvider, passes it
 * through the module's provide method, and checks the result is not null. create and the static
 * proxy offer the same path: the proxy for a caller holding a module and model directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAwardContract;
import com.calmeno.clb.mvp.model.MyAwardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MyAwardContract.Model}.
 */
public final class MyAwardModule_ProvideMyAwardModelFactory implements Factory<MyAwardContract.Model> {
  private final MyAwardModule module;

  private final Provider<MyAwardModel> modelProvider;

  public MyAwardModule_ProvideMyAwardModelFactory(MyAwardModule module,
      Provider<MyAwardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAwardContract.Model get() {
    // One provider call per get(): this class stores only the module and provider, never a built
    // model.
    return Preconditions.checkNotNull(module.provideMyAwardModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAwardModule_ProvideMyAwardModelFactory create(MyAwardModule module,
      Provider<MyAwardModel> modelProvider) {
    return new MyAwardModule_ProvideMyAwardModelFactory(module, modelProvider);
  }

  public static MyAwardContract.Model proxyProvideMyAwardModel(MyAwardModule instance,
      MyAwardModel model) {
    return Preconditions.checkNotNull(instance.provideMyAwardModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
