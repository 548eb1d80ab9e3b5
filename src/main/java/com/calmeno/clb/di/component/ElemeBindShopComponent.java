/*
 * Dagger component for ElemeBindShopActivity, built from the contract view and the AppComponent,
 * with ElemeBindShopModule supplying the remaining bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeBindShopModule;
import com.calmeno.clb.mvp.contract.ElemeBindShopContract;
import com.calmeno.clb.mvp.ui.activity.ElemeBindShopActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeBindShopModule.class, dependencies = AppComponent.class)
public interface ElemeBindShopComponent {
    void inject(ElemeBindShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the passed view into the graph; passing null fails at once.
         */
        @BindsInstance
        Builder view(ElemeBindShopContract.View view);

        /**
         * Required: build() throws IllegalStateException if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        ElemeBindShopComponent build();
    }
}
