/*
 * Dagger factory for MemberConsumeRecordContract.Model. On each request it takes a
 * MemberConsumeRecordModel from its provider, passes it through the module's provide method, and
 * rejects a null result. create() builds the factory from a module and a provider. The static
 * proxy method runs the same provision and null check when the caller already holds a model
 * instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberConsumeRecordContract;
import com.calmeno.clb.mvp.model.MemberConsumeRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberConsumeRecordModule_ProvideMemberConsumeRecordModelFactory implements Factory<MemberConsumeRecordContract.Model> {
  private final MemberConsumeRecordModule module;

  /**
   * Queried once per get(); whether this returns a fresh or a shared model depends on how the
   * provider was built.
   */
  private final Provider<MemberConsumeRecordModel> modelProvider;

  public MemberConsumeRecordModule_ProvideMemberConsumeRecordModelFactory(
      MemberConsumeRecordModule module, Provider<MemberConsumeRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberConsumeRecordContract.Model get() {
    // A null from the module method triggers a NullPointerException with the message below, so
    // null is never handed to the caller.
    return Preconditions.checkNotNull(
        module.provideMemberConsumeRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberConsumeRecordModule_ProvideMemberConsumeRecordModelFactory create(
      MemberConsumeRecordModule module, Provider<MemberConsumeRecordModel> modelProvider) {
    return new MemberConsumeRecordModule_ProvideMemberConsumeRecordModelFactory(
        module, modelProvider);
  }

  /**
   * Skips the provider: the caller passes a ready model, and only the module call and the null
   * check run.
   */
  public static MemberConsumeRecordContract.Model proxyProvideMemberConsumeRecordModel(
      MemberConsumeRecordModule instance, MemberConsumeRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberConsumeRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
