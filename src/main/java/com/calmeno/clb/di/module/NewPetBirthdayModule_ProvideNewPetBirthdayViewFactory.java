/*
 * Supplies NewPetBirthdayContract.View to Dagger by calling the no-argument provide method on the
 * module held in its only field. Both the instance get() and the static proxy throw
 * NullPointerException if the module returns null. No other dependency is involved.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetBirthdayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPetBirthdayModule_ProvideNewPetBirthdayViewFactory implements Factory<NewPetBirthdayContract.View> {
  private final NewPetBirthdayModule module;

  public NewPetBirthdayModule_ProvideNewPetBirthdayViewFactory(NewPetBirthdayModule module) {
    this.module = module;
  }

  @Override
  public NewPetBirthdayContract.View get() {
    // The module is consulted on every call, so repeated requests return whatever the module
    // returns each time.
    return Preconditions.checkNotNull(
        module.provideNewPetBirthdayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPetBirthdayModule_ProvideNewPetBirthdayViewFactory create(
      NewPetBirthdayModule module) {
    return new NewPetBirthdayModule_ProvideNewPetBirthdayViewFactory(module);
  }

  public static NewPetBirthdayContract.View proxyProvideNewPetBirthdayView(
      NewPetBirthdayModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewPetBirthdayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
