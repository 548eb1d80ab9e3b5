/*
 * Holds one MobileOrderCountContract.View, passed in when the module is built, and offers it plus
 * a MobileOrderCountModel, under the Model interface, as activity-scoped Dagger bindings.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MobileOrderCountContract;
import com.calmeno.clb.mvp.model.MobileOrderCountModel;

import dagger.Provides;

@dagger.Module
public class MobileOrderCountModule {
    private MobileOrderCountContract.View view;

    /**
     * 构造方法
     *
     * @param view
     */
    public MobileOrderCountModule(MobileOrderCountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MobileOrderCountContract.View provideMobileOrderCountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MobileOrderCountContract.Model provideMobileOrderCountModel(MobileOrderCountModel model) {
        return model;
    }
}
