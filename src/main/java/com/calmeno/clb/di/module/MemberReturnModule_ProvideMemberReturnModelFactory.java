/*
 * Turns MemberReturnModule's model binding into a Dagger Factory. get() takes a MemberReturnModel
 * from modelProvider and returns it through provideMemberReturnModel as
 * MemberReturnContract.Model. The static proxy does the same with a model the caller already
 * holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberReturnContract;
import com.calmeno.clb.mvp.model.MemberReturnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberReturnModule_ProvideMemberReturnModelFactory implements Factory<MemberReturnContract.Model> {
  private final MemberReturnModule module;

  private final Provider<MemberReturnModel> modelProvider;

  public MemberReturnModule_ProvideMemberReturnModelFactory(MemberReturnModule module,
      Provider<MemberReturnModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberReturnContract.Model get() {
    // modelProvider is called on every get(), and no result is kept here. With @ActivityScope on
    // the module method, Dagger's component reuses one instance per scope. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideMemberReturnModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberReturnModule_ProvideMemberReturnModelFactory create(MemberReturnModule module,
      Provider<MemberReturnModel> modelProvider) {
    return new MemberReturnModule_ProvideMemberReturnModelFactory(module, modelProvider);
  }

  public static MemberReturnContract.Model proxyProvideMemberReturnModel(MemberReturnModule instance,
      MemberReturnModel model) {
    return Preconditions.checkNotNull(instance.provideMemberReturnModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
