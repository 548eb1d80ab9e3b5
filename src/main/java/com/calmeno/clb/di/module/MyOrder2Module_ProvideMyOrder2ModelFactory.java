/*
 * Supplies the MyOrder2 contract Model by drawing a MyOrder2Model from modelProvider and passing
 * it through the module's provide method, rejecting a null result. create constructs the factory,
 * and the static proxy does the provide-and-check for a model already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.MyOrder2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} can be used to create a {@link MyOrder2Contract.Model}.
 */
public final class MyOrder2Module_ProvideMyOrder2ModelFactory implements Factory<MyOrder2Contract.Model> {
  private final MyOrder2Module module;

  private final Provider<MyOrder2Model> modelProvider;

  public MyOrder2Module_ProvideMyOrder2ModelFactory(MyOrder2Module module,
      Provider<MyOrder2Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrder2Contract.Model get() {
    // If modelProvider.get() throws, the exception propagates and the module method is not called.
    return Preconditions.checkNotNull(module.provideMyOrder2Model(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyOrder2Module_ProvideMyOrder2ModelFactory create(MyOrder2Module module,
      Provider<MyOrder2Model> modelProvider) {
    return new MyOrder2Module_ProvideMyOrder2ModelFactory(module, modelProvider);
  }

  public static MyOrder2Contract.Model proxyProvideMyOrder2Model(MyOrder2Module instance,
      MyOrder2Model model) {
    return Preconditions.checkNotNull(instance.provideMyOrder2Model(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
