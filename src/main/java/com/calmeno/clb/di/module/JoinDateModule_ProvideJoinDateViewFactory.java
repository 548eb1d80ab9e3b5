/*
 * Supplies JoinDateContract.View to a Dagger graph by calling JoinDateModule.provideJoinDateView
 * and throwing on null. The static create wraps a module in a factory, and the static proxy
 * performs the same checked call on a given instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.JoinDateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinDateModule_ProvideJoinDateViewFactory
    implements Factory<JoinDateContract.View> {
  private final JoinDateModule module;

  public JoinDateModule_ProvideJoinDateViewFactory(JoinDateModule module) {
    this.module = module;
  }

  @Override
  public JoinDateContract.View get() {
    // The returned view is the one stored in the module at construction, so a null there fails
    // here.
    return Preconditions.checkNotNull(
        module.provideJoinDateView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static JoinDateModule_ProvideJoinDateViewFactory create(JoinDateModule module) {
    return new JoinDateModule_ProvideJoinDateViewFactory(module);
  }

  public static JoinDateContract.View proxyProvideJoinDateView(JoinDateModule instance) {
    return Preconditions.checkNotNull(
        instance.provideJoinDateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
