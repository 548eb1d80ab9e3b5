/*
 * Wires the store layout-manager activity into Dagger. The builder takes its view and
 * AppComponent. The built component then fills the activity's injected fields from the module and
 * AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreLayoutManagerModule;
import com.calmeno.clb.mvp.contract.StoreLayoutManagerContract;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreLayoutManagerModule.class)
public interface StoreLayoutManagerComponent {
    /**
     * Fills the activity's injected fields; these may receive the bound view.
     */
    void inject(StoreLayoutManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(StoreLayoutManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both builder calls first, or build throws IllegalStateException.
         */
        StoreLayoutManagerComponent build();
    }
}
