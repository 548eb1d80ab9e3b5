/*
 * Wraps NewSelectMembersModule's provideNewSelectMembersView in a Dagger Factory, so each get()
 * asks the module for its view and fails on a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSelectMembersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSelectMembersModule_ProvideNewSelectMembersViewFactory implements Factory<NewSelectMembersContract.View> {
  private final NewSelectMembersModule module;

  public NewSelectMembersModule_ProvideNewSelectMembersViewFactory(NewSelectMembersModule module) {
    this.module = module;
  }

  @Override
  public NewSelectMembersContract.View get() {
    // No result is kept here: every call reaches the module, and a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNewSelectMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewSelectMembersModule_ProvideNewSelectMembersViewFactory create(NewSelectMembersModule module) {
    return new NewSelectMembersModule_ProvideNewSelectMembersViewFactory(module);
  }

  /**
   * Static route to the same null-checked call, taking the module directly instead of going
   * through a factory.
   */
  public static NewSelectMembersContract.View proxyProvideNewSelectMembersView(NewSelectMembersModule instance) {
    return Preconditions.checkNotNull(instance.provideNewSelectMembersView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
