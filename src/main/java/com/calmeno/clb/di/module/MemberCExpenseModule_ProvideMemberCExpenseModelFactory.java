/*
 * Wraps MemberCExpenseModule.provideMemberCExpenseModel as a Factory for the contract's Model. On
 * each get(), a MemberCExpenseModel is pulled from modelProvider, passed through the module, which
 * returns it unchanged, and checked for null. create builds the factory from a module and a
 * provider. The static proxy runs the same call on a model supplied directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberCExpenseContract;
import com.calmeno.clb.mvp.model.MemberCExpenseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberCExpenseModule_ProvideMemberCExpenseModelFactory
    implements Factory<MemberCExpenseContract.Model> {
  private final MemberCExpenseModule module;

  private final Provider<MemberCExpenseModel> modelProvider;

  public MemberCExpenseModule_ProvideMemberCExpenseModelFactory(
      MemberCExpenseModule module, Provider<MemberCExpenseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberCExpenseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMemberCExpenseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberCExpenseModule_ProvideMemberCExpenseModelFactory create(
      MemberCExpenseModule module, Provider<MemberCExpenseModel> modelProvider) {
    return new MemberCExpenseModule_ProvideMemberCExpenseModelFactory(module, modelProvider);
  }

  /**
   * Takes the model directly, so no provider lookup happens, and a null model throws from
   * checkNotNull.
   */
  public static MemberCExpenseContract.Model proxyProvideMemberCExpenseModel(
      MemberCExpenseModule instance, MemberCExpenseModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberCExpenseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
