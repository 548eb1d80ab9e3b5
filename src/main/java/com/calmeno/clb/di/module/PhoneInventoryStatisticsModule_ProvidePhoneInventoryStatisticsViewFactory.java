/*
 * Supplies the PhoneInventoryStatisticsContract.View binding by returning the view stored in the
 * module. It does so either through get on an instance made by create or the constructor, or
 * through the static proxy method given a module directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneInventoryStatisticsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsViewFactory implements Factory<PhoneInventoryStatisticsContract.View> {
  private final PhoneInventoryStatisticsModule module;

  public PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsViewFactory(
      PhoneInventoryStatisticsModule module) {
    this.module = module;
  }

  @Override
  public PhoneInventoryStatisticsContract.View get() {
    // The factory caches nothing, so each get asks the module again; a null view throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePhoneInventoryStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsViewFactory create(
      PhoneInventoryStatisticsModule module) {
    return new PhoneInventoryStatisticsModule_ProvidePhoneInventoryStatisticsViewFactory(module);
  }

  public static PhoneInventoryStatisticsContract.View proxyProvidePhoneInventoryStatisticsView(
      PhoneInventoryStatisticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providePhoneInventoryStatisticsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
