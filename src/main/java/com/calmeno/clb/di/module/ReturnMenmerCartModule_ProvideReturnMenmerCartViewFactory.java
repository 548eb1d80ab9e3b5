/*
 * Supplies the ReturnMenmerCartContract.View returned by a ReturnMenmerCartModule. Both get() and
 * the static proxy throw NullPointerException if that view is null, as happens when the module was
 * built with null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ReturnMenmerCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReturnMenmerCartModule_ProvideReturnMenmerCartViewFactory
    implements Factory<ReturnMenmerCartContract.View> {
  /**
   * The only state held; the view is requested from it on every get().
   */
  private final ReturnMenmerCartModule module;

  public ReturnMenmerCartModule_ProvideReturnMenmerCartViewFactory(ReturnMenmerCartModule module) {
    this.module = module;
  }

  @Override
  public ReturnMenmerCartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideReturnMenmerCartView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReturnMenmerCartModule_ProvideReturnMenmerCartViewFactory create(
      ReturnMenmerCartModule module) {
    return new ReturnMenmerCartModule_ProvideReturnMenmerCartViewFactory(module);
  }

  /**
   * Applies the null check to a module given per call instead of the stored one.
   */
  public static ReturnMenmerCartContract.View proxyProvideReturnMenmerCartView(
      ReturnMenmerCartModule instance) {
    return Preconditions.checkNotNull(
        instance.provideReturnMenmerCartView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
