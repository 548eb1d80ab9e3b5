/*
 * Wires the seckill activity into Dagger. The builder takes its view and AppComponent. The built
 * component then injects the activity using the module's bindings together with those AppComponent
 * exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreSeckillModule;
import com.calmeno.clb.mvp.contract.StoreSeckillContract;
import com.calmeno.clb.mvp.ui.activity.StoreSeckillActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreSeckillModule.class)
public interface StoreSeckillComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(StoreSeckillActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so it can be injected without a module constructor argument.
         */
        @BindsInstance
        Builder view(StoreSeckillContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not supplied.
         */
        StoreSeckillComponent build();
    }
}
