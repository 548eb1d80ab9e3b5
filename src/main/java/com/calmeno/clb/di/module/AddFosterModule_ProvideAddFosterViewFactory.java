/*
 * Hands Dagger the AddFosterContract.View that an AddFosterModule returns, and checks on every
 * request that the result is not null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddFosterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFosterModule_ProvideAddFosterViewFactory implements Factory<AddFosterContract.View> {
  private final AddFosterModule module;

  public AddFosterModule_ProvideAddFosterViewFactory(AddFosterModule module) {
    this.module = module;
  }

  @Override
  public AddFosterContract.View get() {
    // If provideAddFosterView() returns null, checkNotNull throws a NullPointerException with the
    // message below, so the failure appears at injection time instead of at the first use of the
    // view.
    return Preconditions.checkNotNull(
        module.provideAddFosterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddFosterModule_ProvideAddFosterViewFactory create(AddFosterModule module) {
    return new AddFosterModule_ProvideAddFosterViewFactory(module);
  }

  /** Proxies {@link AddFosterModule#provideAddFosterView()}. */
  public static AddFosterContract.View proxyProvideAddFosterView(AddFosterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddFosterView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
