/*
 * Provides the repayment record contract's view and model to an activity-scoped component: the
 * view is captured at construction and the model is a MyXiaoRepaymentRecordModel that Dagger
 * builds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoRepaymentRecordContract;
import com.calmeno.clb.mvp.model.MyXiaoRepaymentRecordModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyXiaoRepaymentRecordModule {
    private MyXiaoRepaymentRecordContract.View view;

    /**
     * Dagger cannot instantiate this module, so the component builder must be given it.
     */
    public MyXiaoRepaymentRecordModule(MyXiaoRepaymentRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoRepaymentRecordContract.View provideMyXiaoRepaymentRecordView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyXiaoRepaymentRecordContract.Model provideMyXiaoRepaymentRecordModel(MyXiaoRepaymentRecordModel model) {
        return model;
    }
}
