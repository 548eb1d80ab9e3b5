/*
 * Turns an AddAdress module's view provision into a Dagger factory; get() and the static proxy
 * both ask the module and reject null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddAdressContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddAdressModule_ProvideAddAdressViewFactory
    implements Factory<AddAdressContract.View> {
  private final AddAdressModule module;

  public AddAdressModule_ProvideAddAdressViewFactory(AddAdressModule module) {
    this.module = module;
  }

  @Override
  public AddAdressContract.View get() {
    // The returned view is the object given to the module's constructor, so a null there fails
    // here with a NullPointerException instead of reaching dependants.
    return Preconditions.checkNotNull(
        module.provideAddAdressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddAdressModule_ProvideAddAdressViewFactory create(AddAdressModule module) {
    return new AddAdressModule_ProvideAddAdressViewFactory(module);
  }

  public static AddAdressContract.View proxyProvideAddAdressView(AddAdressModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddAdressView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
