/*
 * Dagger members injector for HeadManageActivity: each injectMembers call takes a new value from
 * the presenter provider and stores it in the base activity's presenter field through
 * BaseActivity_MembersInjector.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.calmeno.clb.mvp.presenter.HeadManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HeadManageActivity_MembersInjector implements MembersInjector<HeadManageActivity> {
    private final Provider<HeadManagePresenter> mPresenterProvider;

    public HeadManageActivity_MembersInjector(Provider<HeadManagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * A static factory that does the same as the constructor.
     */
    public static MembersInjector<HeadManageActivity> create(
            Provider<HeadManagePresenter> mPresenterProvider) {
        return new HeadManageActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HeadManageActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
