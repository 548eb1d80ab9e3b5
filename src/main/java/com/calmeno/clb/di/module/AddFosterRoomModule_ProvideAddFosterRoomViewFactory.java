/*
 * Returns the view stored in an AddFosterRoomModule whenever Dagger asks for
 * AddFosterRoomContract.View, and fails fast if that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddFosterRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddFosterRoomModule_ProvideAddFosterRoomViewFactory
    implements Factory<AddFosterRoomContract.View> {
  private final AddFosterRoomModule module;

  public AddFosterRoomModule_ProvideAddFosterRoomViewFactory(AddFosterRoomModule module) {
    this.module = module;
  }

  @Override
  public AddFosterRoomContract.View get() {
    // The module returns its constructor argument unchanged, so a module built with a null view
    // reaches this check and throws a NullPointerException with the message below on the first
    // request.
    return Preconditions.checkNotNull(
        module.provideAddFosterRoomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddFosterRoomModule_ProvideAddFosterRoomViewFactory create(AddFosterRoomModule module) {
    return new AddFosterRoomModule_ProvideAddFosterRoomViewFactory(module);
  }

  /** Proxies {@link AddFosterRoomModule#provideAddFosterRoomView()}. */
  public static AddFosterRoomContract.View proxyProvideAddFosterRoomView(
      AddFosterRoomModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddFosterRoomView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
