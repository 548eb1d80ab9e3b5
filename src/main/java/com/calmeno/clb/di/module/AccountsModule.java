/*
 * Supplies the accounts screen's view from the constructor argument and its model from Dagger's
 * own construction, each under its contract interface.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AccountsContract;
import com.calmeno.clb.mvp.model.AccountsModel;

import dagger.Provides;

@dagger.Module
public class AccountsModule {


    private AccountsContract.View view;
    /**
     * 构建AccountsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AccountsModule(AccountsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountsContract.View provideAccountsView() {
        return this.view;
    }

    /**
     * Passes the injected model through unchanged; the scope lets a component of that scope keep
     * one instance.
     */
    @ActivityScope
    @Provides
    AccountsContract.Model provideAccountsModel(AccountsModel model){
        return model;
    }
}
