/*
 * Exposes an AddEditHuoTi module's view through a Dagger factory; get() and the static proxy both
 * call the module's provides method and reject a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddEditHuoTiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditHuoTiModule_ProvideAddEditHuoTiViewFactory
    implements Factory<AddEditHuoTiContract.View> {
  private final AddEditHuoTiModule module;

  public AddEditHuoTiModule_ProvideAddEditHuoTiViewFactory(AddEditHuoTiModule module) {
    this.module = module;
  }

  @Override
  public AddEditHuoTiContract.View get() {
    // The module returns its constructor argument unchanged, so a null view passed there fails
    // here with a NullPointerException instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideAddEditHuoTiView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddEditHuoTiModule_ProvideAddEditHuoTiViewFactory create(AddEditHuoTiModule module) {
    return new AddEditHuoTiModule_ProvideAddEditHuoTiViewFactory(module);
  }

  public static AddEditHuoTiContract.View proxyProvideAddEditHuoTiView(AddEditHuoTiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddEditHuoTiView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
