/*
 * Supplies the ConsumeRatio view held by a ConsumeRatioModule, through get() or the static proxy,
 * and checks that it is not null before returning it.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ConsumeRatioContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConsumeRatioModule_ProvideConsumeRatioViewFactory
    implements Factory<ConsumeRatioContract.View> {
  private final ConsumeRatioModule module;

  public ConsumeRatioModule_ProvideConsumeRatioViewFactory(ConsumeRatioModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null view, this throws NullPointerException with the message
   * below, so the failure appears at injection rather than at first use.
   */
  @Override
  public ConsumeRatioContract.View get() {
    return Preconditions.checkNotNull(
        module.provideConsumeRatioView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConsumeRatioModule_ProvideConsumeRatioViewFactory create(
      ConsumeRatioModule module) {
    return new ConsumeRatioModule_ProvideConsumeRatioViewFactory(module);
  }

  public static ConsumeRatioContract.View proxyProvideConsumeRatioView(ConsumeRatioModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConsumeRatioView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
