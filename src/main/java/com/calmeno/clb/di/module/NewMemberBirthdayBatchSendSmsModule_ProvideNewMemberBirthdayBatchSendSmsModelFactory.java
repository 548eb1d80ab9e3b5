/*
 * Supplies NewMemberBirthdayBatchSendSmsContract.Model to the Dagger graph. A
 * NewMemberBirthdayBatchSendSmsModel is taken from the injected provider and passed through the
 * module's provide method, and the result is returned. The constructor and create() store both
 * references without null checks, so a missing module or provider shows up only when get() runs.
 * get() and the static proxy both throw NullPointerException with the fixed message if the module
 * returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberBirthdayBatchSendSmsContract;
import com.calmeno.clb.mvp.model.NewMemberBirthdayBatchSendSmsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsModelFactory
    implements Factory<NewMemberBirthdayBatchSendSmsContract.Model> {
  /**
   * Holds the module whose provide method decides what Model is returned, for example whether it
   * wraps or passes through the supplied model.
   */
  private final NewMemberBirthdayBatchSendSmsModule module;

  /**
   * Read on every get(), never stored, so the model's lifetime follows this provider's scope.
   */
  private final Provider<NewMemberBirthdayBatchSendSmsModel> modelProvider;

  public NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsModelFactory(
      NewMemberBirthdayBatchSendSmsModule module,
      Provider<NewMemberBirthdayBatchSendSmsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewMemberBirthdayBatchSendSmsContract.Model get() {
    // The provider is resolved first and its model becomes the module call's argument; a failure
    // inside either call propagates to the caller unchanged.
    return Preconditions.checkNotNull(
        module.provideNewMemberBirthdayBatchSendSmsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsModelFactory create(
      NewMemberBirthdayBatchSendSmsModule module,
      Provider<NewMemberBirthdayBatchSendSmsModel> modelProvider) {
    return new NewMemberBirthdayBatchSendSmsModule_ProvideNewMemberBirthdayBatchSendSmsModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link
   * NewMemberBirthdayBatchSendSmsModule#provideNewMemberBirthdayBatchSendSmsModel(NewMemberBirthdayBatchSendSmsModel)}.
   */
  public static NewMemberBirthdayBatchSendSmsContract.Model
      proxyProvideNewMemberBirthdayBatchSendSmsModel(
          NewMemberBirthdayBatchSendSmsModule instance, NewMemberBirthdayBatchSendSmsModel model) {
    // Takes a ready model instead of a provider, for callers that already hold one, and enforces
    // the same non-null result as get().
    return Preconditions.checkNotNull(
        instance.provideNewMemberBirthdayBatchSendSmsModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
