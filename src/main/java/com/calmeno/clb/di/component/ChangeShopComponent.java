/*
 * Dagger component for ChangeShopActivity: set the contract view and AppComponent on the builder,
 * then build() yields a graph that injects the activity from ChangeShopModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChangeShopModule;
import com.calmeno.clb.mvp.contract.ChangeShopContract;
import com.calmeno.clb.mvp.ui.activity.ChangeShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeShopModule.class)
public interface ChangeShopComponent {
    void inject(ChangeShopActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ChangeShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped.
         */
        ChangeShopComponent build();
    }
}
