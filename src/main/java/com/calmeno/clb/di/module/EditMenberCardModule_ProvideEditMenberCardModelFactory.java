/*
 * Produces EditMenberCardContract.Model for Dagger by taking an EditMenberCardModel from the
 * stored provider on every get() and passing it through the module's provideEditMenberCardModel,
 * which returns it unchanged. The static proxy does the same with a model and module instance
 * given directly, bypassing the provider. A null result from either path throws, because the
 * provide method is not marked nullable.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.EditMenberCardContract;
import com.calmeno.clb.mvp.model.EditMenberCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMenberCardModule_ProvideEditMenberCardModelFactory
    implements Factory<EditMenberCardContract.Model> {
  private final EditMenberCardModule module;

  private final Provider<EditMenberCardModel> modelProvider;

  public EditMenberCardModule_ProvideEditMenberCardModelFactory(
      EditMenberCardModule module, Provider<EditMenberCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditMenberCardContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEditMenberCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor; it stores both arguments without calling the provider.
   */
  public static EditMenberCardModule_ProvideEditMenberCardModelFactory create(
      EditMenberCardModule module, Provider<EditMenberCardModel> modelProvider) {
    return new EditMenberCardModule_ProvideEditMenberCardModelFactory(module, modelProvider);
  }

  public static EditMenberCardContract.Model proxyProvideEditMenberCardModel(
      EditMenberCardModule instance, EditMenberCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideEditMenberCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
