/*
 * Dagger component for the product and living selection activities: a caller sets the contract
 * view and AppComponent on the Builder, calls build, then passes the activity to inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CheckSeleteProductModule;
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.ui.activity.CheckSeleteLivingtActivity;
import com.calmeno.clb.mvp.ui.activity.CheckSeleteProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckSeleteProductModule.class, dependencies = AppComponent.class)
public interface CheckSeleteProductComponent {
    void inject(CheckSeleteProductActivity activity);
    void inject(CheckSeleteLivingtActivity activity);
    @Component.Builder
    interface Builder
    {
        /**
         * Places the view itself in the graph, so module providers can take the View as a
         * parameter.
         */
        @BindsInstance
        CheckSeleteProductComponent.Builder view(CheckSeleteProductContract.View view);

        CheckSeleteProductComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Dagger's generated build rejects a missing view or app component.
         */
        CheckSeleteProductComponent build();

    }
}
