/*
 * Gives an AddEditFosterActivity its presenter: injectMembers takes an AddFosterPresenter from the
 * held provider and passes it to the base activity's injector, which stores it as mPresenter.
 * create is a static route to the constructor.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.AddFosterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditFosterActivity_MembersInjector implements MembersInjector<AddEditFosterActivity> {
  private final Provider<AddFosterPresenter> mPresenterProvider;

  public AddEditFosterActivity_MembersInjector(Provider<AddFosterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddEditFosterActivity> create(
      Provider<AddFosterPresenter> mPresenterProvider) {
    return new AddEditFosterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddEditFosterActivity instance) {
    // get() runs on every call, so whether repeated injection shares one presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
