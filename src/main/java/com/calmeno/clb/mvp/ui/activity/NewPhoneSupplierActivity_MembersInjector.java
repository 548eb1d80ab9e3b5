/*
 * Supplies the activity's presenter: each injectMembers call takes a fresh presenter from the
 * provider and stores it in the activity's mPresenter through BaseActivity's injector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneSupplierPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// 提供NewPhoneSupplierActivity的成员变量和依赖关系
public final class NewPhoneSupplierActivity_MembersInjector
    implements MembersInjector<NewPhoneSupplierActivity> {
  private final Provider<NewPhoneSupplierPresenter> mPresenterProvider;

  public NewPhoneSupplierActivity_MembersInjector(
      Provider<NewPhoneSupplierPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewPhoneSupplierActivity> create(
      Provider<NewPhoneSupplierPresenter> mPresenterProvider) {
    return new NewPhoneSupplierActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewPhoneSupplierActivity instance) {
    // The presenter must be injected before getData runs, since getData sends nothing while
    // mPresenter is null.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
