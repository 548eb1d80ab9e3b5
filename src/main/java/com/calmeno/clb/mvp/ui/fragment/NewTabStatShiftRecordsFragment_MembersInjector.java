/*
 * A Dagger members injector for NewTabStatShiftRecordsFragment. It holds a provider of the
 * presenter, and on each injectMembers call it takes one presenter from that provider and gives it
 * to the fragment through the base fragment's injector. Whether calls share one presenter depends
 * on how that provider is scoped.
 */
package com.calmeno.clb.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.calmeno.clb.mvp.presenter.NewTabStatShiftRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewTabStatShiftRecordsFragment_MembersInjector implements MembersInjector<NewTabStatShiftRecordsFragment> {
    private final Provider<NewTabStatShiftRecordsPresenter> mPresenterProvider;

    public NewTabStatShiftRecordsFragment_MembersInjector(Provider<NewTabStatShiftRecordsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<NewTabStatShiftRecordsFragment> create(Provider<NewTabStatShiftRecordsPresenter> mPresenterProvider) {
        return new NewTabStatShiftRecordsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(NewTabStatShiftRecordsFragment instance) {
        // The presenter is fetched at injection time, not at construction, so every injected
        // fragment gets whatever the provider supplies at that moment.
        BaseFragment_MembersInjector.injectMPresenter(instance,this.mPresenterProvider.get());
    }
}
