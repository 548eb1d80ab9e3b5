/*
 * Supplies the MyAccount contract Model by pulling a MyAccountModel from modelProvider and passing
 * it through the module's provide method. A null result is rejected. create builds the factory,
 * and the static proxy repeats the provide-and-check for a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyAccountContract;
import com.calmeno.clb.mvp.model.MyAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MyAccountContract.Model}.
 */
public final class MyAccountModule_ProvideMyAccountModelFactory implements Factory<MyAccountContract.Model> {
  private final MyAccountModule module;

  private final Provider<MyAccountModel> modelProvider;

  public MyAccountModule_ProvideMyAccountModelFactory(MyAccountModule module,
      Provider<MyAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyAccountContract.Model get() {
    // modelProvider is queried anew on every get(); whether the same model comes back depends on
    // that provider, not on this class.
    return Preconditions.checkNotNull(module.provideMyAccountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyAccountModule_ProvideMyAccountModelFactory create(MyAccountModule module,
      Provider<MyAccountModel> modelProvider) {
    return new MyAccountModule_ProvideMyAccountModelFactory(module, modelProvider);
  }

  public static MyAccountContract.Model proxyProvideMyAccountModel(MyAccountModule instance,
      MyAccountModel model) {
    return Preconditions.checkNotNull(instance.provideMyAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
