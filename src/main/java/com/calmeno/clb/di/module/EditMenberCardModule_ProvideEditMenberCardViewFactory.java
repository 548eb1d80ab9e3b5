/*
 * Gives Dagger the EditMenberCard View by calling the module's provideEditMenberCardView on every
 * get(). The static proxy makes the same call on a module passed in directly. Because the module
 * returns its constructor argument, both paths throw when the module was built with a null view.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.EditMenberCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMenberCardModule_ProvideEditMenberCardViewFactory
    implements Factory<EditMenberCardContract.View> {
  private final EditMenberCardModule module;

  /**
   * Holds only the module, since providing the view takes no other dependency.
   */
  public EditMenberCardModule_ProvideEditMenberCardViewFactory(EditMenberCardModule module) {
    this.module = module;
  }

  @Override
  public EditMenberCardContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditMenberCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditMenberCardModule_ProvideEditMenberCardViewFactory create(
      EditMenberCardModule module) {
    return new EditMenberCardModule_ProvideEditMenberCardViewFactory(module);
  }

  public static EditMenberCardContract.View proxyProvideEditMenberCardView(
      EditMenberCardModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEditMenberCardView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
