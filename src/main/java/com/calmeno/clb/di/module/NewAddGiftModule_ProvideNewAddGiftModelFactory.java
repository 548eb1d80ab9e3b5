/*
 * Factory behind NewAddGiftModule's Model binding. get() obtains a NewAddGiftModel from
 * modelProvider, passes it to provideNewAddGiftModel, and returns the result as
 * NewAddGiftContract.Model after a null check. The static proxy runs the same module call with a
 * model the caller already built.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddGiftContract;
import com.calmeno.clb.mvp.model.NewAddGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewAddGiftModule_ProvideNewAddGiftModelFactory implements Factory<NewAddGiftContract.Model> {
  private final NewAddGiftModule module;

  private final Provider<NewAddGiftModel> modelProvider;

  public NewAddGiftModule_ProvideNewAddGiftModelFactory(NewAddGiftModule module,
      Provider<NewAddGiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewAddGiftContract.Model get() {
    // The provider runs first; a null return from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideNewAddGiftModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewAddGiftModule_ProvideNewAddGiftModelFactory create(NewAddGiftModule module,
      Provider<NewAddGiftModel> modelProvider) {
    return new NewAddGiftModule_ProvideNewAddGiftModelFactory(module, modelProvider);
  }

  public static NewAddGiftContract.Model proxyProvideNewAddGiftModel(NewAddGiftModule instance,
      NewAddGiftModel model) {
    return Preconditions.checkNotNull(instance.provideNewAddGiftModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
