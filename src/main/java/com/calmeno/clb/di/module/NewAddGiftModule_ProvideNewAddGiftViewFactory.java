/*
 * Hands the view from NewAddGiftModule.provideNewAddGiftView to Dagger through the Factory
 * interface. It calls the module on every get().
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewAddGiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewAddGiftModule_ProvideNewAddGiftViewFactory implements Factory<NewAddGiftContract.View> {
  private final NewAddGiftModule module;

  public NewAddGiftModule_ProvideNewAddGiftViewFactory(NewAddGiftModule module) {
    this.module = module;
  }

  @Override
  public NewAddGiftContract.View get() {
    // Fails at injection time with a NullPointerException if the module returns a null view.
    return Preconditions.checkNotNull(module.provideNewAddGiftView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewAddGiftModule_ProvideNewAddGiftViewFactory create(NewAddGiftModule module) {
    return new NewAddGiftModule_ProvideNewAddGiftViewFactory(module);
  }

  public static NewAddGiftContract.View proxyProvideNewAddGiftView(NewAddGiftModule instance) {
    return Preconditions.checkNotNull(instance.provideNewAddGiftView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
