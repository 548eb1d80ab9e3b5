/*
 * Dagger module for the DeclineCarRecord screen: it keeps the View given to its constructor and
 * provides it, along with an injected DeclineCarRecordModel exposed as the contract's Model, both
 * under activity scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.DeclineCarRecordContract;
import com.calmeno.clb.mvp.model.DeclineCarRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class DeclineCarRecordModule {
    private DeclineCarRecordContract.View view;

    /**
     * 构建DeclineCarRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DeclineCarRecordModule(DeclineCarRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeclineCarRecordContract.View provideDeclineCarRecordView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged, only retyped as the contract interface.
     */
    @ActivityScope
    @Provides
    DeclineCarRecordContract.Model provideDeclineCarRecordModel(DeclineCarRecordModel model) {
        return model;
    }

}
