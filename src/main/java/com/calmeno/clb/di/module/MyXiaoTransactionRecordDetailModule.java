/*
 * Supplies the transaction record detail contract with its view, stored when the module is
 * constructed, and a Dagger-built model, both scoped to the activity component.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordDetailContract;
import com.calmeno.clb.mvp.model.MyXiaoTransactionRecordDetailModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyXiaoTransactionRecordDetailModule {
    private MyXiaoTransactionRecordDetailContract.View view;

    public MyXiaoTransactionRecordDetailModule(MyXiaoTransactionRecordDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoTransactionRecordDetailContract.View provideMyXiaoTransactionRecordDetailView() {
        return this.view;
    }

    /**
     * Dagger builds MyXiaoTransactionRecordDetailModel first; this method only returns it as the
     * contract interface.
     */
    @ActivityScope
    @Provides
    MyXiaoTransactionRecordDetailContract.Model provideMyXiaoTransactionRecordDetailModel(MyXiaoTransactionRecordDetailModel model) {
        return model;
    }
}
