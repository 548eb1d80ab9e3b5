/*
 * Supplies to Dagger the ForgotPasswordContract.View that a ForgotPasswordModule returns from
 * provideForgotPasswordView. It checks every result for null. A component obtains the factory
 * through create, and the static proxy offers the same checked call on a module instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A creation functor for instances of {@link ForgotPasswordContract.View}.
 *
 */
public final class ForgotPasswordModule_ProvideForgotPasswordViewFactory implements Factory<ForgotPasswordContract.View> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideForgotPasswordViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordContract.View get() {
    // Each get asks the module again; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgotPasswordModule_ProvideForgotPasswordViewFactory create(
      ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideForgotPasswordViewFactory(module);
  }

  /**
   * Same check as get, without needing a factory object.
   */
  public static ForgotPasswordContract.View proxyProvideForgotPasswordView(
      ForgotPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideForgotPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
