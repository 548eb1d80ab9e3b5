/*
 * Supplies NewMemberBirthdayBatchSendSmsContract.View by asking the stored module for it each time
 * get() is called. The view needs no dependency besides the module, so create() takes only that.
 * The constructor does not check the module for null, so a missing one fails at the first get().
 * get() and the static proxy both throw NullPointerException if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberBirthdayBatchSendSmsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsViewFactory
    implements Factory<NewMemberBirthdayBatchSendSmsContract.View> {
  private final NewMemberBirthdayBatchSendSmsModule module;

  public NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsViewFactory(
      NewMemberBirthdayBatchSendSmsModule module) {
    this.module = module;
  }

  @Override
  public NewMemberBirthdayBatchSendSmsContract.View get() {
    // Nothing is cached here, so each call reaches provideNewMemberBirthdayBatchSendSmsView and
    // any single shared view must come from the module itself.
    return Preconditions.checkNotNull(
        module.provideNewMemberBirthdayBatchSendSmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsViewFactory create(
      NewMemberBirthdayBatchSendSmsModule module) {
    return new NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsViewFactory(
        module);
  }

  /**
   * Proxies {@link
   * NewMemberBirthdayBatchSendSmsModule#provideNewMemberBirthdayBatchSendSmsView()}.
   */
  public static NewMemberBirthdayBatchSendSmsContract.View
      proxyProvideNewMemberBirthdayBatchSendSmsView(NewMemberBirthdayBatchSendSmsModule instance) {
    // Calls the module passed in directly, without building a factory, under the same null rule as
    // get().
    return Preconditions.checkNotNull(
        instance.provideNewMemberBirthdayBatchSendSmsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
