/*
 * Dagger Factory that yields the MemberVaccineRecordContract.View held by
 * MemberVaccineRecordModule. create() wraps a module in a new factory, and the static proxy
 * performs the lookup directly on a given module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberVaccineRecordModule_ProvideMemberVaccineRecordViewFactory implements Factory<MemberVaccineRecordContract.View> {
  private final MemberVaccineRecordModule module;

  public MemberVaccineRecordModule_ProvideMemberVaccineRecordViewFactory(
      MemberVaccineRecordModule module) {
    this.module = module;
  }

  @Override
  public MemberVaccineRecordContract.View get() {
    // The module accepts a null view without complaint, so the NullPointerException with the
    // message shown is raised only here, when the view is first requested.
    return Preconditions.checkNotNull(module.provideMemberVaccineRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MemberVaccineRecordModule_ProvideMemberVaccineRecordViewFactory create(
      MemberVaccineRecordModule module) {
    return new MemberVaccineRecordModule_ProvideMemberVaccineRecordViewFactory(module);
  }

  public static MemberVaccineRecordContract.View proxyProvideMemberVaccineRecordView(
      MemberVaccineRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideMemberVaccineRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
