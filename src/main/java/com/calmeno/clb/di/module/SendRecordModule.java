/*
 * Stores the send-record screen's View given to its constructor and offers it and the concrete
 * SendRecordModel, as the contract's Model, to the dependency graph.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.SendRecordContract;
import com.calmeno.clb.mvp.model.SendRecordModel;

import dagger.Provides;

@dagger.Module
public class SendRecordModule {
    private SendRecordContract.View view;

    /**
     * 构建SendRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SendRecordModule(SendRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SendRecordContract.View provideSendRecordView() {
        return view;
    }

    /**
     * The SendRecordModel argument is resolved from the graph, so that class must be injectable;
     * the method only widens its type.
     */
    @ActivityScope
    @Provides
    SendRecordContract.Model provideSendRecordModel(SendRecordModel model) {
        return model;
    }
}
