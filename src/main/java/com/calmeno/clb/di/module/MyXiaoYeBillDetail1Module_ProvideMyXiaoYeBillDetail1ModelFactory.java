/*
 * Implements Dagger's Factory for the bill detail model binding. Each get asks the model provider
 * for a MyXiaoYeBillDetail1Model, hands it to the module's provide method and null-checks the
 * result. The static create method pairs a module with a provider, and the static proxy method
 * runs the same null-checked call on a model the caller already has. This class keeps no result
 * between get calls.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeBillDetail1Contract;
import com.calmeno.clb.mvp.model.MyXiaoYeBillDetail1Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's factory for MyXiaoYeBillDetail1Module.provideMyXiaoYeBillDetail1Model, which the first commit lacked
 * (the module's other factory is committed, so Dagger does not write this one again).
 */
public final class MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ModelFactory implements Factory<MyXiaoYeBillDetail1Contract.Model> {
  private final MyXiaoYeBillDetail1Module module;

  private final Provider<MyXiaoYeBillDetail1Model> modelProvider;

  public MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ModelFactory(
      MyXiaoYeBillDetail1Module module, Provider<MyXiaoYeBillDetail1Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyXiaoYeBillDetail1Contract.Model get() {
    // A null from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMyXiaoYeBillDetail1Model(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ModelFactory create(
      MyXiaoYeBillDetail1Module module, Provider<MyXiaoYeBillDetail1Model> modelProvider) {
    return new MyXiaoYeBillDetail1Module_ProvideMyXiaoYeBillDetail1ModelFactory(module, modelProvider);
  }

  /**
   * No provider lookup happens; the caller supplies the model.
   */
  public static MyXiaoYeBillDetail1Contract.Model proxyProvideMyXiaoYeBillDetail1Model(
      MyXiaoYeBillDetail1Module instance, MyXiaoYeBillDetail1Model model) {
    return Preconditions.checkNotNull(
        instance.provideMyXiaoYeBillDetail1Model(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
