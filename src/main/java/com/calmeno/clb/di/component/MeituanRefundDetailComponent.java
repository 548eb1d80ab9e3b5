/*
 * Supplies MeituanRefundDetailActivity's dependencies. Callers pass its View and AppComponent to
 * Builder, call build(), then inject() the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanRefundDetailModule;
import com.calmeno.clb.mvp.contract.MeituanRefundDetailContract;
import com.calmeno.clb.mvp.ui.activity.MeituanRefundDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 详情页
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanRefundDetailModule.class)
public interface MeituanRefundDetailComponent {
    void inject(MeituanRefundDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanRefundDetailContract.View view);

        /**
         * Without this call build() throws IllegalStateException, because the component draws on
         * AppComponent's provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        MeituanRefundDetailComponent build();
    }
}
