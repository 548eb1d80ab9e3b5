/*
 * Dagger factory for MemberFosterRecordContract.Model. Each get() takes a MemberFosterRecordModel
 * from the provider, runs it through the module's provide method, and rejects null. create()
 * builds the factory. The static proxy repeats the provision for a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberFosterRecordContract;
import com.calmeno.clb.mvp.model.MemberFosterRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberFosterRecordModule_ProvideMemberFosterRecordModelFactory implements Factory<MemberFosterRecordContract.Model> {
  private final MemberFosterRecordModule module;

  /**
   * Asked once per get(); reuse or fresh creation of the model depends entirely on this provider.
   */
  private final Provider<MemberFosterRecordModel> modelProvider;

  public MemberFosterRecordModule_ProvideMemberFosterRecordModelFactory(
      MemberFosterRecordModule module, Provider<MemberFosterRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberFosterRecordContract.Model get() {
    // A null from the provide method raises a NullPointerException with the message below, so
    // callers never get null.
    return Preconditions.checkNotNull(
        module.provideMemberFosterRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberFosterRecordModule_ProvideMemberFosterRecordModelFactory create(
      MemberFosterRecordModule module, Provider<MemberFosterRecordModel> modelProvider) {
    return new MemberFosterRecordModule_ProvideMemberFosterRecordModelFactory(module, modelProvider);
  }

  /**
   * Bypasses the provider; the supplied model goes directly through the module method and the null
   * check.
   */
  public static MemberFosterRecordContract.Model proxyProvideMemberFosterRecordModel(
      MemberFosterRecordModule instance, MemberFosterRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberFosterRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
