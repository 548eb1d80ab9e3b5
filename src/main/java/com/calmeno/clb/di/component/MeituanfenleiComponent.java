/*
 * Supplies MeituanfenleiActivity's dependencies from MeituanfenleiModule and AppComponent, with
 * its MeituanfenleiContract.View bound through Builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanfenleiModule;
import com.calmeno.clb.mvp.contract.MeituanfenleiContract;
import com.calmeno.clb.mvp.ui.activity.MeituanfenleiActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 分类选择
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanfenleiModule.class)
public interface MeituanfenleiComponent {
    /**
     * Run this before the activity reads injected fields.
     */
    void inject(MeituanfenleiActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanfenleiContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view() or appComponent() was not called beforehand.
         */
        MeituanfenleiComponent build();
    }
}
