/*
 * Dagger graph that injects NewStoreSeckillProDetailActivity using NewStoreSeckillProDetailModule
 * and what AppComponent exposes, with the view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStoreSeckillProDetailModule;
import com.calmeno.clb.mvp.contract.NewStoreSeckillProDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillProDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreSeckillProDetailModule.class, dependencies = AppComponent.class)
public interface NewStoreSeckillProDetailComponent {
    void inject(NewStoreSeckillProDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreSeckillProDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        NewStoreSeckillProDetailComponent build();
    }
}
