/*
 * Supplies NewPetBirthdayBatchSendSmsActivityContract.View to Dagger by calling the module's
 * no-argument provide method. The result depends only on the module instance given to the
 * constructor. create() and the constructor build the same factory, and both the instance path and
 * the static proxy refuse a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewPetBirthdayBatchSendSmsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityViewFactory implements Factory<NewPetBirthdayBatchSendSmsActivityContract.View> {
  private final NewPetBirthdayBatchSendSmsActivityModule module;

  public NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityViewFactory(
      NewPetBirthdayBatchSendSmsActivityModule module) {
    this.module = module;
  }

  @Override
  public NewPetBirthdayBatchSendSmsActivityContract.View get() {
    // The module is asked again on each call, and a null view raises NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.provideNewPetBirthdayBatchSendSmsActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityViewFactory create(
      NewPetBirthdayBatchSendSmsActivityModule module) {
    return new NewPetBirthdayBatchSendSmsActivityModule_ProvideNewPetBirthdayBatchSendSmsActivityViewFactory(
        module);
  }

  /**
   * Lets a caller take the view from any module instance without building a factory first.
   */
  public static NewPetBirthdayBatchSendSmsActivityContract.View proxyProvideNewPetBirthdayBatchSendSmsActivityView(
      NewPetBirthdayBatchSendSmsActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewPetBirthdayBatchSendSmsActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
