/*
 * Produces the AddEditBooks contract model for Dagger: get() pulls a concrete model from the held
 * provider and routes it through the module's provides method, rejecting null. create() builds the
 * factory when the graph is wired, and the static proxy repeats the module call for a caller that
 * already holds both module and model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddEditBooksContract;
import com.calmeno.clb.mvp.model.AddEditBooksModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddEditBooksModule_ProvideAddEditBooksModelFactory
    implements Factory<AddEditBooksContract.Model> {
  private final AddEditBooksModule module;

  private final Provider<AddEditBooksModel> modelProvider;

  public AddEditBooksModule_ProvideAddEditBooksModelFactory(
      AddEditBooksModule module, Provider<AddEditBooksModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddEditBooksContract.Model get() {
    // Queries the provider on every call, since the factory stores no instance; a null from the
    // module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddEditBooksModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddEditBooksModule_ProvideAddEditBooksModelFactory create(
      AddEditBooksModule module, Provider<AddEditBooksModel> modelProvider) {
    return new AddEditBooksModule_ProvideAddEditBooksModelFactory(module, modelProvider);
  }

  public static AddEditBooksContract.Model proxyProvideAddEditBooksModel(
      AddEditBooksModule instance, AddEditBooksModel model) {
    return Preconditions.checkNotNull(
        instance.provideAddEditBooksModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
