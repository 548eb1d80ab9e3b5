/*
 * Dagger module for member income entry. It keeps the View passed at construction and returns it
 * as IncomeMoneyMemberContract.View, and republishes an IncomeMoneyMemberModel from the graph as
 * the contract's Model. Both are @ActivityScope, so each scoped component reuses one instance.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.IncomeMoneyMemberContract;
import com.calmeno.clb.mvp.model.IncomeMoneyMemberModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 会员入账
 * <p>
 * <p>
 * ================================================
 */
@Module
public class IncomeMoneyMemberModule {
    /**
     * Only written by the constructor; a null here surfaces as a NullPointerException from the
     * view factory's check.
     */
    private IncomeMoneyMemberContract.View view;

    /**
     * 构建IncomeMoneyMemberModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public IncomeMoneyMemberModule(IncomeMoneyMemberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeMoneyMemberContract.View provideIncomeMoneyMemberView() {
        return this.view;
    }

    /**
     * No transformation happens: the injected model is returned as is, typed as the contract
     * interface.
     */
    @ActivityScope
    @Provides
    IncomeMoneyMemberContract.Model provideIncomeMoneyMemberModel(IncomeMoneyMemberModel model) {
        return model;
    }
}
