/*
 * Dagger component for ShopProManageMultiSelectActivity that draws on
 * ShopProManageMultiSelectModule, AppComponent and a view handed to the builder. The caller sets
 * both inputs, calls build(), then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ShopProManageMultiSelectModule;
import com.calmeno.clb.mvp.contract.ShopProManageMultiSelectContract;
import com.calmeno.clb.mvp.ui.activity.ShopProManageMultiSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ShopProManageMultiSelectModule.class, dependencies = AppComponent.class)
public interface ShopProManageMultiSelectComponent {
    void inject(ShopProManageMultiSelectActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the supplied object as ShopProManageMultiSelectContract.View for every consumer in
         * this graph. build() throws IllegalStateException if this or appComponent was skipped.
         */
        @BindsInstance
        Builder view(ShopProManageMultiSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopProManageMultiSelectComponent build();
    }
}
