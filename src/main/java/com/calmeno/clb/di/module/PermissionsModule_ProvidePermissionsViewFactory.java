/*
 * Supplies the PermissionsContract.View binding by returning the view stored in the module, either
 * through get on the factory instance or through the static proxy method given a module directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PermissionsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsModule_ProvidePermissionsViewFactory implements Factory<PermissionsContract.View> {
  private final PermissionsModule module;

  public PermissionsModule_ProvidePermissionsViewFactory(PermissionsModule module) {
    this.module = module;
  }

  @Override
  public PermissionsContract.View get() {
    // Each call asks the module again; the factory caches nothing, and a null view throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePermissionsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PermissionsModule_ProvidePermissionsViewFactory create(PermissionsModule module) {
    return new PermissionsModule_ProvidePermissionsViewFactory(module);
  }

  public static PermissionsContract.View proxyProvidePermissionsView(PermissionsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePermissionsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
