/*
 * Hands Dagger the account-bind screen's view, passed in at construction, and its model, which
 * Dagger builds itself; both are exposed under their contract interfaces.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.AccountBindContract;
import com.calmeno.clb.mvp.model.AccountBindModel;

import dagger.Provides;

@dagger.Module
public class AccountBindModule {


    private AccountBindContract.View view;
    /**
     * 构建AccountBindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AccountBindModule(AccountBindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AccountBindContract.View provideAccountBindView() {
        return this.view;
    }

    /**
     * Upcasts the Dagger-built model to the contract type, scoped so a component of that scope
     * returns one shared instance.
     */
    @ActivityScope
    @Provides
    AccountBindContract.Model provideAccountBindModel(AccountBindModel model){
        return model;
    }
}
