/*
 * Dagger factory for the expense model binding. Every get obtains a model from the stored
 * provider, passes it through the module's provide method and refuses a null result.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.XpenseTrackerContract;
import com.calmeno.clb.mvp.model.XpenseTrackerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XpenseTrackerModule_ProvideXpenseTrackerModelFactory
  implements Factory<XpenseTrackerContract.Model> {
  private final XpenseTrackerModule module;

  private final Provider<XpenseTrackerModel> modelProvider;

  public XpenseTrackerModule_ProvideXpenseTrackerModelFactory(
      XpenseTrackerModule module, Provider<XpenseTrackerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public XpenseTrackerContract.Model get() {
    // The provider is consulted on each call, so reuse of a single model rests on that provider's
    // scoping. A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideXpenseTrackerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin constructor wrapper; arguments are stored without checks.
   */
  public static XpenseTrackerModule_ProvideXpenseTrackerModelFactory create(
      XpenseTrackerModule module, Provider<XpenseTrackerModel> modelProvider) {
    return new XpenseTrackerModule_ProvideXpenseTrackerModelFactory(module, modelProvider);
  }

  /** Proxies {@link XpenseTrackerModule#provideXpenseTrackerModel(XpenseTrackerModel)}. */
  public static XpenseTrackerContract.Model proxyProvideXpenseTrackerModel(
      XpenseTrackerModule instance, XpenseTrackerModel model) {
    // Offers the same provide step and null check when a model is already at hand, with no
    // provider involved.
    return Preconditions.checkNotNull(
        instance.provideXpenseTrackerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
