/*
 * Dagger graph that injects NewTabAddShopActivity from NewTabAddShopModule and AppComponent, with
 * the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabAddShopModule;
import com.calmeno.clb.mvp.contract.NewTabAddShopContract;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabAddShopModule.class, dependencies = AppComponent.class)
public interface NewTabAddShopComponent {
    void inject(NewTabAddShopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabAddShopContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph on each call.
         */
        NewTabAddShopComponent build();
    }
}
