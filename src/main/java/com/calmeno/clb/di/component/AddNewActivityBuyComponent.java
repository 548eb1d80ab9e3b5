/*
 * Dagger component for AddNewActivityBuyActivity, assembled from AddNewActivityBuyModule, the
 * AppComponent dependency and the view instance bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewActivityBuyModule;
import com.calmeno.clb.mvp.contract.AddNewActivityBuyContract;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityBuyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewActivityBuyModule.class, dependencies = AppComponent.class)
public interface AddNewActivityBuyComponent {
    void inject(AddNewActivityBuyActivity activity);

    /**
     * Declares how the component is created: view and appComponent must both be set before
     * build(), in either order.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddNewActivityBuyContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNewActivityBuyComponent build();
    }
}
