/*
 * Builds the graph for MeituanSynManagerActivity from MeituanSynManagerModule and AppComponent.
 * Callers set the View and AppComponent on Builder, then call build() and inject().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MeituanSynManagerModule;
import com.calmeno.clb.mvp.contract.MeituanSynManagerContract;
import com.calmeno.clb.mvp.ui.activity.MeituanSynManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 同步管理
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeituanSynManagerModule.class)
public interface MeituanSynManagerComponent {
    void inject(MeituanSynManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null View here with NullPointerException.
         */
        @BindsInstance
        Builder view(MeituanSynManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeituanSynManagerComponent build();
    }
}
