/*
 * Hands out the View kept in a GoodsConsumeModule through Dagger's Factory interface. get() and
 * the static proxy method both call provideGoodsConsumeView and reject a null result. create only
 * wraps the constructor.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GoodsConsumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsConsumeModule_ProvideGoodsConsumeViewFactory
        implements Factory<GoodsConsumeContract.View> {
  private final GoodsConsumeModule module;

  public GoodsConsumeModule_ProvideGoodsConsumeViewFactory(GoodsConsumeModule module) {
    this.module = module;
  }

  @Override
  public GoodsConsumeContract.View get() {
    // If the module was constructed with a null View, this throws a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideGoodsConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GoodsConsumeModule_ProvideGoodsConsumeViewFactory create(
      GoodsConsumeModule module) {
    return new GoodsConsumeModule_ProvideGoodsConsumeViewFactory(module);
  }

  public static GoodsConsumeContract.View proxyProvideGoodsConsumeView(
      GoodsConsumeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideGoodsConsumeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
