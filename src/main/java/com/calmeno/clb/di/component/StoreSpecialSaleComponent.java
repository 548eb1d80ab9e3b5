/*
 * Wires the special-sale activity into Dagger. The builder takes its view and AppComponent. The
 * built component then injects the activity using the module's bindings plus those AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreSpecialSaleModule;
import com.calmeno.clb.mvp.contract.StoreSpecialSaleContract;
import com.calmeno.clb.mvp.ui.activity.StoreSpecialSaleActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreSpecialSaleModule.class)
public interface StoreSpecialSaleComponent {
    /**
     * Fills the activity's injected fields, which may depend on the bound view.
     */
    void inject(StoreSpecialSaleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance so module providers can take it as a parameter.
         */
        @BindsInstance
        Builder view(StoreSpecialSaleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent; otherwise build throws IllegalStateException.
         */
        StoreSpecialSaleComponent build();
    }
}
