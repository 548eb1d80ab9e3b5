/*
 * Dagger Factory for MembershipGradeAddEditContract.Model. get() pulls a
 * MembershipGradeAddEditModel from modelProvider and routes it through
 * MembershipGradeAddEditModule.provideMembershipGradeAddEditModel, returning the contract type.
 * create() wires the module and provider, and the static proxy works from a model the caller
 * already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MembershipGradeAddEditContract;
import com.calmeno.clb.mvp.model.MembershipGradeAddEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MembershipGradeAddEditModule_ProvideMembershipGradeAddEditModelFactory implements Factory<MembershipGradeAddEditContract.Model> {
  private final MembershipGradeAddEditModule module;

  private final Provider<MembershipGradeAddEditModel> modelProvider;

  public MembershipGradeAddEditModule_ProvideMembershipGradeAddEditModelFactory(
      MembershipGradeAddEditModule module, Provider<MembershipGradeAddEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MembershipGradeAddEditContract.Model get() {
    // The provider is asked on every call, and this class stores no instance. If the module
    // returns null, a NullPointerException with the message shown is thrown.
    return Preconditions.checkNotNull(module.provideMembershipGradeAddEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MembershipGradeAddEditModule_ProvideMembershipGradeAddEditModelFactory create(
      MembershipGradeAddEditModule module, Provider<MembershipGradeAddEditModel> modelProvider) {
    return new MembershipGradeAddEditModule_ProvideMembershipGradeAddEditModelFactory(module, modelProvider);
  }

  /**
   * This path bypasses modelProvider entirely but keeps the same null check as get().
   */
  public static MembershipGradeAddEditContract.Model proxyProvideMembershipGradeAddEditModel(
      MembershipGradeAddEditModule instance, MembershipGradeAddEditModel model) {
    return Preconditions.checkNotNull(instance.provideMembershipGradeAddEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
