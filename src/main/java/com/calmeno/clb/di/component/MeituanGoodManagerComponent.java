/*
 * Injects both MeituanGoodManagerActivity and MeituanGoodManagerFragment from one graph. That
 * graph is built from MeituanGoodManagerModule, AppComponent and a single bound
 * MeituanGoodManagerContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanGoodManagerModule;
import com.calmeno.clb.mvp.contract.MeituanGoodManagerContract;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.fragment.MeituanGoodManagerFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 商品管理
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanGoodManagerModule.class)
public interface MeituanGoodManagerComponent {
    void inject(MeituanGoodManagerActivity activity);

    /**
     * Calling this on the same built instance as the activity's inject() shares that instance's
     * ActivityScope bindings, while a separately built component gets its own.
     */
    void inject(MeituanGoodManagerFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MeituanGoodManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanGoodManagerComponent build();
    }
}
