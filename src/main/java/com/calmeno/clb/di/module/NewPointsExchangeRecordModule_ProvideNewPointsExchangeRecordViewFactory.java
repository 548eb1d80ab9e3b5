/*
 * Wraps the module's provideNewPointsExchangeRecordView method as a Dagger Factory. The view comes
 * from the module alone, with no other inputs, and each get() call asks the module again.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPointsExchangeRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordViewFactory implements Factory<NewPointsExchangeRecordContract.View> {
  private final NewPointsExchangeRecordModule module;

  public NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordViewFactory(
      NewPointsExchangeRecordModule module) {
    this.module = module;
  }

  @Override
  public NewPointsExchangeRecordContract.View get() {
    // A null view from the module makes checkNotNull throw NullPointerException with the given
    // message instead of passing null to the injection site.
    return Preconditions.checkNotNull(module.provideNewPointsExchangeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordViewFactory create(NewPointsExchangeRecordModule module) {
    return new NewPointsExchangeRecordModule_ProvideNewPointsExchangeRecordViewFactory(module);
  }

  public static NewPointsExchangeRecordContract.View proxyProvideNewPointsExchangeRecordView(NewPointsExchangeRecordModule instance) {
    return Preconditions.checkNotNull(instance.provideNewPointsExchangeRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
