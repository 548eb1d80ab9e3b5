/*
 * Exposes the TabMemberRecharge View and Model to dependency injection. The View is stored from
 * the constructor and returned as is, and the injected TabMemberRechargeModel is returned as the
 * contract's Model interface.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TabMemberRechargeContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TabMemberRechargeModel;

import dagger.Provides;

@dagger.Module
public class TabMemberRechargeModule {
    /**
     * Set only in the constructor, so every lookup sees the View the module was built with.
     */
    private TabMemberRechargeContract.View view;

    /**
     * 构建TabMemberRechargeModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public TabMemberRechargeModule(TabMemberRechargeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TabMemberRechargeContract.View provideTabMemberRechargeView() {
        return view;
    }

    @ActivityScope
    @Provides
    TabMemberRechargeContract.Model provideTabMemberRechargeModel(TabMemberRechargeModel model) {
        return model;
    }
}
