/*
 * Graph for GroupOrderConfirmDetailActivity that draws on GroupOrderConfirmDetailModule,
 * AppComponent and a view bound while building.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GroupOrderConfirmDetailModule;
import com.calmeno.clb.mvp.contract.GroupOrderConfirmDetailContract;
import com.calmeno.clb.mvp.ui.activity.GroupOrderConfirmDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupOrderConfirmDetailModule.class, dependencies = AppComponent.class)
public interface GroupOrderConfirmDetailComponent {
    void inject(GroupOrderConfirmDetailActivity activity);

    /**
     * No module setter is declared, so Dagger instantiates GroupOrderConfirmDetailModule on its
     * own; build() throws if either setter below was not called.
     */
    @Component.Builder
    interface Builder {
        /**
         * Makes the given object injectable as GroupOrderConfirmDetailContract.View; a null
         * argument fails at once.
         */
        @BindsInstance
        Builder view(GroupOrderConfirmDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupOrderConfirmDetailComponent build();
    }
}
