/*
 * Dagger graph that injects NewStoreSeckillConfirmActivity from NewStoreSeckillConfirmModule and
 * AppComponent, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewStoreSeckillConfirmModule;
import com.calmeno.clb.mvp.contract.NewStoreSeckillConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewStoreSeckillConfirmActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewStoreSeckillConfirmModule.class, dependencies = AppComponent.class)
public interface NewStoreSeckillConfirmComponent {
    void inject(NewStoreSeckillConfirmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewStoreSeckillConfirmContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph on each call.
         */
        NewStoreSeckillConfirmComponent build();
    }
}
