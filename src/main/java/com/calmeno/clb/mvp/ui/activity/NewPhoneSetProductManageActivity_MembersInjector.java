/*
 * Supplies a NewPhoneProductManagePresenter to a NewPhoneSetProductManageActivity during
 * injection. The provider is kept from construction. On each injectMembers call it is asked for a
 * presenter, and the base activity's injector stores that presenter on the instance.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPhoneSetProductManageActivity_MembersInjector
        implements MembersInjector<NewPhoneSetProductManageActivity> {
    private final Provider<NewPhoneProductManagePresenter> mPresenterProvider;


    public NewPhoneSetProductManageActivity_MembersInjector(Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;

    }

    public static MembersInjector<NewPhoneSetProductManageActivity> create(Provider<NewPhoneProductManagePresenter> mPresenterProvider) {
        return new NewPhoneSetProductManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewPhoneSetProductManageActivity instance) {
        // One get() per injection. The field write itself is delegated to
        // BaseActivity_MembersInjector, so this class only chooses the value.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
