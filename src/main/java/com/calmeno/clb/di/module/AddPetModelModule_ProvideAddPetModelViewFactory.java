/*
 * Gives Dagger the AddPetModelContract.View stored in an AddPetModelModule and checks on each
 * request that it is not null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddPetModelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPetModelModule_ProvideAddPetModelViewFactory
    implements Factory<AddPetModelContract.View> {
  private final AddPetModelModule module;

  public AddPetModelModule_ProvideAddPetModelViewFactory(AddPetModelModule module) {
    this.module = module;
  }

  @Override
  public AddPetModelContract.View get() {
    // The module returns its constructor argument without changes, so building it with a null view
    // makes this call throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAddPetModelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddPetModelModule_ProvideAddPetModelViewFactory create(AddPetModelModule module) {
    return new AddPetModelModule_ProvideAddPetModelViewFactory(module);
  }

  /** Proxies {@link AddPetModelModule#provideAddPetModelView()}. */
  public static AddPetModelContract.View proxyProvideAddPetModelView(
      AddPetModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddPetModelView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
