/*
 * Exposes the module's provideNewProductSelectView as a Dagger Factory, so the view stored in the
 * module at construction reaches whoever injects NewProductSelectContract.View.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewProductSelectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewProductSelectModule_ProvideNewProductSelectViewFactory implements Factory<NewProductSelectContract.View> {
  private final NewProductSelectModule module;

  public NewProductSelectModule_ProvideNewProductSelectViewFactory(NewProductSelectModule module) {
    this.module = module;
  }

  @Override
  public NewProductSelectContract.View get() {
    // If the module was constructed with a null view, this check throws NullPointerException with
    // the given message on the first get().
    return Preconditions.checkNotNull(module.provideNewProductSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewProductSelectModule_ProvideNewProductSelectViewFactory create(NewProductSelectModule module) {
    return new NewProductSelectModule_ProvideNewProductSelectViewFactory(module);
  }

  public static NewProductSelectContract.View proxyProvideNewProductSelectView(NewProductSelectModule instance) {
    return Preconditions.checkNotNull(instance.provideNewProductSelectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
