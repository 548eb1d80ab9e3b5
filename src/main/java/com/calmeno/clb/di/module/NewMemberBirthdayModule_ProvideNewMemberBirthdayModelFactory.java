/*
 * Supplies NewMemberBirthdayContract.Model to the Dagger graph by pulling a NewMemberBirthdayModel
 * from its provider and handing it to the module's provide method. create() simply wraps the
 * constructor, and neither checks its arguments for null. get() and the static proxy both reject a
 * null result with a NullPointerException carrying the fixed message.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMemberBirthdayContract;
import com.calmeno.clb.mvp.model.NewMemberBirthdayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMemberBirthdayModule_ProvideNewMemberBirthdayModelFactory
    implements Factory<NewMemberBirthdayContract.Model> {
  private final NewMemberBirthdayModule module;

  private final Provider<NewMemberBirthdayModel> modelProvider;

  public NewMemberBirthdayModule_ProvideNewMemberBirthdayModelFactory(
      NewMemberBirthdayModule module, Provider<NewMemberBirthdayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewMemberBirthdayContract.Model get() {
    // modelProvider.get() is evaluated on every request and nothing is kept, so whether callers
    // share one model depends on that provider's scope.
    return Preconditions.checkNotNull(
        module.provideNewMemberBirthdayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NewMemberBirthdayModule_ProvideNewMemberBirthdayModelFactory create(
      NewMemberBirthdayModule module, Provider<NewMemberBirthdayModel> modelProvider) {
    return new NewMemberBirthdayModule_ProvideNewMemberBirthdayModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewMemberBirthdayModule#provideNewMemberBirthdayModel(NewMemberBirthdayModel)}. */
  public static NewMemberBirthdayContract.Model proxyProvideNewMemberBirthdayModel(
      NewMemberBirthdayModule instance, NewMemberBirthdayModel model) {
    // Uses the model passed in rather than a provider, keeping the same requirement that the
    // module return non-null.
    return Preconditions.checkNotNull(
        instance.provideNewMemberBirthdayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
