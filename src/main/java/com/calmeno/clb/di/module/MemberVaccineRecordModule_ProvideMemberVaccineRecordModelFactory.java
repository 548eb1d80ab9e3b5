/*
 * Dagger Factory for MemberVaccineRecordContract.Model. get() draws a MemberVaccineRecordModel
 * from the injected Provider and routes it through
 * MemberVaccineRecordModule.provideMemberVaccineRecordModel, which returns it as the contract
 * type. create() wires the module and provider, and the static proxy skips the provider.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.MemberVaccineRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberVaccineRecordModule_ProvideMemberVaccineRecordModelFactory implements Factory<MemberVaccineRecordContract.Model> {
  private final MemberVaccineRecordModule module;

  private final Provider<MemberVaccineRecordModel> modelProvider;

  public MemberVaccineRecordModule_ProvideMemberVaccineRecordModelFactory(
      MemberVaccineRecordModule module, Provider<MemberVaccineRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberVaccineRecordContract.Model get() {
    // The provider is consulted on each call, and nothing is stored here. A null from the module
    // raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideMemberVaccineRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberVaccineRecordModule_ProvideMemberVaccineRecordModelFactory create(
      MemberVaccineRecordModule module, Provider<MemberVaccineRecordModel> modelProvider) {
    return new MemberVaccineRecordModule_ProvideMemberVaccineRecordModelFactory(module, modelProvider);
  }

  /**
   * For callers that already hold a MemberVaccineRecordModel. It applies the same module call and
   * null check as get().
   */
  public static MemberVaccineRecordContract.Model proxyProvideMemberVaccineRecordModel(
      MemberVaccineRecordModule instance, MemberVaccineRecordModel model) {
    return Preconditions.checkNotNull(instance.provideMemberVaccineRecordModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
