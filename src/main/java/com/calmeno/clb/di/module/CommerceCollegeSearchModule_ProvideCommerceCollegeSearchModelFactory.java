/*
 * Supplies the CommerceCollegeSearchContract.Model binding. get() draws a
 * CommerceCollegeSearchModel from the held provider, routes it through the module's provide
 * method, and returns it only if it is not null. create builds a factory from a module and a
 * provider. The static proxy runs the provide-and-check step directly on a model that the caller
 * already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;
import com.calmeno.clb.mvp.model.CommerceCollegeSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceCollegeSearchModule_ProvideCommerceCollegeSearchModelFactory implements Factory<CommerceCollegeSearchContract.Model> {
  private final CommerceCollegeSearchModule module;

  /**
   * Read on each get() call. This class holds no instance of its own.
   */
  private final Provider<CommerceCollegeSearchModel> modelProvider;

  public CommerceCollegeSearchModule_ProvideCommerceCollegeSearchModelFactory(
      CommerceCollegeSearchModule module, Provider<CommerceCollegeSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommerceCollegeSearchContract.Model get() {
    // The null check turns a null from the provide method into a NullPointerException with this
    // message, rather than an injected null.
    return Preconditions.checkNotNull(module.provideCommerceCollegeSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommerceCollegeSearchModule_ProvideCommerceCollegeSearchModelFactory create(
      CommerceCollegeSearchModule module, Provider<CommerceCollegeSearchModel> modelProvider) {
    return new CommerceCollegeSearchModule_ProvideCommerceCollegeSearchModelFactory(module, modelProvider);
  }

  public static CommerceCollegeSearchContract.Model proxyProvideCommerceCollegeSearchModel(
      CommerceCollegeSearchModule instance, CommerceCollegeSearchModel model) {
    return Preconditions.checkNotNull(instance.provideCommerceCollegeSearchModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
