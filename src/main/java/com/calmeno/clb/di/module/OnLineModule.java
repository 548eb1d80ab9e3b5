/*
 * Dagger module holding the OnLineContract.View given at construction and exposing it together
 * with OnLineModel as OnLineContract.Model, both ActivityScope so each is created once per
 * component.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.OnLineContract;
import com.calmeno.clb.mvp.model.OnLineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OnLineModule {
    private OnLineContract.View view;

    /**
     * 构建一个OnLineModule 用于{@link OnLineContract.View}
     * @param view
     */
    public OnLineModule(OnLineContract.View view) {
        // No null check here; OnLineModule_ProvideOnLineViewFactory rejects a null view when it is
        // first requested.
        this.view = view;
    }

    @ActivityScope
    @Provides
    OnLineContract.View provideOnLineView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OnLineContract.Model provideOnLineModel(OnLineModel model) {
        return model;
    }
}
