/*
 * Dagger component for BusinessDataActivity: the builder binds the contract view and takes
 * AppComponent, and build() produces an ActivityScope graph that fills the activity's @Inject
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BusinessDataModule;
import com.calmeno.clb.mvp.contract.BusinessDataContract;
import com.calmeno.clb.mvp.ui.activity.BusinessDataActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessDataModule.class)
public interface BusinessDataComponent {
    void inject(BusinessDataActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessDataContract.View view);

        /**
         * Only the provision methods on AppComponent are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        BusinessDataComponent build();
    }
}
