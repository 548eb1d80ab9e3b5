/*
 * Turns the bill module's Model binding into a Factory. Each get() pulls a MyXiaoYeBillModel from
 * modelProvider and passes it to the module, which returns it typed as MyXiaoYeBillContract.Model.
 * The static proxy takes a model that is already built instead of a provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeBillContract;
import com.calmeno.clb.mvp.model.MyXiaoYeBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyXiaoYeBillModule_ProvideMyXiaoYeBillModelFactory implements Factory<MyXiaoYeBillContract.Model> {
  private final MyXiaoYeBillModule module;

  private final Provider<MyXiaoYeBillModel> modelProvider;

  public MyXiaoYeBillModule_ProvideMyXiaoYeBillModelFactory(MyXiaoYeBillModule module,
      Provider<MyXiaoYeBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyXiaoYeBillContract.Model get() {
    // modelProvider.get() runs before the module method, so the concrete model exists first; if
    // the module returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(module.provideMyXiaoYeBillModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeBillModule_ProvideMyXiaoYeBillModelFactory create(MyXiaoYeBillModule module,
      Provider<MyXiaoYeBillModel> modelProvider) {
    return new MyXiaoYeBillModule_ProvideMyXiaoYeBillModelFactory(module, modelProvider);
  }

  public static MyXiaoYeBillContract.Model proxyProvideMyXiaoYeBillModel(MyXiaoYeBillModule instance,
      MyXiaoYeBillModel model) {
    return Preconditions.checkNotNull(instance.provideMyXiaoYeBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
