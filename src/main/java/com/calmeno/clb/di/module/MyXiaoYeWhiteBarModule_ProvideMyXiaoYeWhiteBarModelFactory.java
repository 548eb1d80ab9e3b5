/*
 * Supplies MyXiaoYeWhiteBarContract.Model to Dagger. Each get() takes a MyXiaoYeWhiteBarModel from
 * modelProvider, hands it to MyXiaoYeWhiteBarModule, and checks that the returned value is not
 * null. create pairs a module with a provider; the static proxy skips the provider and takes a
 * ready model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.MyXiaoYeWhiteBarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarModelFactory implements Factory<MyXiaoYeWhiteBarContract.Model> {
  private final MyXiaoYeWhiteBarModule module;

  private final Provider<MyXiaoYeWhiteBarModel> modelProvider;

  public MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarModelFactory(MyXiaoYeWhiteBarModule module,
      Provider<MyXiaoYeWhiteBarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyXiaoYeWhiteBarContract.Model get() {
    // The order matters: the provider builds the model before the module method runs. A null from
    // the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMyXiaoYeWhiteBarModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarModelFactory create(
      MyXiaoYeWhiteBarModule module, Provider<MyXiaoYeWhiteBarModel> modelProvider) {
    return new MyXiaoYeWhiteBarModule_ProvideMyXiaoYeWhiteBarModelFactory(module, modelProvider);
  }

  public static MyXiaoYeWhiteBarContract.Model proxyProvideMyXiaoYeWhiteBarModel(
      MyXiaoYeWhiteBarModule instance, MyXiaoYeWhiteBarModel model) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeWhiteBarModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
