/*
 * Provides the transaction record contract's view and model to an activity-scoped Dagger
 * component; both methods return what they are given or hold.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoTransactionRecordContract;
import com.calmeno.clb.mvp.model.MyXiaoTransactionRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyXiaoTransactionRecordModule {
    private MyXiaoTransactionRecordContract.View view;

    public MyXiaoTransactionRecordModule(MyXiaoTransactionRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoTransactionRecordContract.View provideMyXiaoTransactionRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyXiaoTransactionRecordContract.Model provideMyXiaoTransactionRecordModel(MyXiaoTransactionRecordModel model) {
        return model;
    }
}
