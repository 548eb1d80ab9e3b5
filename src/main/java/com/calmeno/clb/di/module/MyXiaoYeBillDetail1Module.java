/*
 * Provides the bill detail contract's view and model to an activity-scoped component; the model
 * provider is backed by the factory class with the same name prefix.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MyXiaoYeBillDetail1Contract;
import com.calmeno.clb.mvp.model.MyXiaoYeBillDetail1Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyXiaoYeBillDetail1Module {
    private MyXiaoYeBillDetail1Contract.View view;

    public MyXiaoYeBillDetail1Module(MyXiaoYeBillDetail1Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyXiaoYeBillDetail1Contract.View provideMyXiaoYeBillDetail1View() {
        return this.view;
    }

    /**
     * Returns the injected model as it is.
     */
    @ActivityScope
    @Provides
    MyXiaoYeBillDetail1Contract.Model provideMyXiaoYeBillDetail1Model(MyXiaoYeBillDetail1Model model) {
        return model;
    }
}
