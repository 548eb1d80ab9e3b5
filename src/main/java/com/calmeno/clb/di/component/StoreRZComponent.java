/*
 * Wires the StoreRZ activity into Dagger. The builder takes its view and AppComponent. The built
 * component then injects the activity from the module and the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreRZModule;
import com.calmeno.clb.mvp.contract.StoreRZContract;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreRZModule.class)
public interface StoreRZComponent {
    /**
     * Fills the activity's injected fields, which may use the bound view.
     */
    void inject(StoreRZActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance into the graph for providers to use.
         */
        @BindsInstance
        Builder view(StoreRZContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must run first, or build throws.
         */
        StoreRZComponent build();
    }
}
