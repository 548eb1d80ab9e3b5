/*
 * Builds the Dagger graph that injects InventoryBreakupActivity, combining InventoryBreakupModule
 * with the bindings AppComponent exposes; each ActivityScope binding is created once per component
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.InventoryBreakupModule;
import com.calmeno.clb.mvp.contract.InventoryBreakupContract;
import com.calmeno.clb.mvp.ui.activity.InventoryBreakupActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InventoryBreakupModule.class, dependencies = AppComponent.class)
public interface InventoryBreakupComponent {
    void inject(InventoryBreakupActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InventoryBreakupContract.View view);

        /**
         * The builder's build() throws IllegalStateException if this dependency was never
         * supplied.
         */
        Builder appComponent(AppComponent appComponent);

        InventoryBreakupComponent build();
    }
}
