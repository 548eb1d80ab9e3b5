/*
 * Dagger module that stores the OnLineOrderDetailContract.View passed to its constructor and
 * provides it, plus OnLineOrderDetailModel as OnLineOrderDetailContract.Model; both are
 * ActivityScope, so one component returns the same instance each time.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.model.OnLineOrderDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OnLineOrderDetailModule {
    private OnLineOrderDetailContract.View view;

    /**
     * 构建一个OnLineOrderDetailModule 用于{@link OnLineOrderDetailContract.View}
     * @param view
     */
    public OnLineOrderDetailModule(OnLineOrderDetailContract.View view) {
        // Null is accepted here and only rejected later by the view factory's checkNotNull.
        this.view = view;
    }

    @ActivityScope
    @Provides
    OnLineOrderDetailContract.View provideOnLineOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OnLineOrderDetailContract.Model provideOnLineOrderDetailModel(OnLineOrderDetailModel model) {
        return model;
    }
}
