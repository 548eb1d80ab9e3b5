/*
 * Supplies MemberTransactionAnalyzeContract.Model to Dagger. get() first obtains a
 * MemberTransactionAnalyzeModel from modelProvider, then passes it through the module's provider
 * method and throws if the result is null. The static create method builds a factory from a module
 * and a provider. The static proxy method makes the same module call and null check on a model
 * that is already built, so no provider is needed.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.MemberTransactionAnalyzeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.MemberTransactionAnalyzeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeModelFactory implements Factory<MemberTransactionAnalyzeContract.Model> {
  private final MemberTransactionAnalyzeModule module;

  private final Provider<MemberTransactionAnalyzeModel> modelProvider;

  public MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeModelFactory(
      MemberTransactionAnalyzeModule module,
      Provider<MemberTransactionAnalyzeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * No instance is kept here, so each call may build a new model through modelProvider. A null
   * result throws NullPointerException with the quoted message.
   */
  @Override
  public MemberTransactionAnalyzeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberTransactionAnalyzeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeModelFactory create(
      MemberTransactionAnalyzeModule module,
      Provider<MemberTransactionAnalyzeModel> modelProvider) {
    return new MemberTransactionAnalyzeModule_ProvideMemberTransactionAnalyzeModelFactory(
        module, modelProvider);
  }

  /**
   * Unlike get(), this method takes the model directly, so the caller decides how it was built and
   * whether it is shared.
   */
  public static MemberTransactionAnalyzeContract.Model proxyProvideMemberTransactionAnalyzeModel(
      MemberTransactionAnalyzeModule instance, MemberTransactionAnalyzeModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberTransactionAnalyzeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
