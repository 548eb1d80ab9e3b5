/*
 * Dagger component for ElemeLogisticsDistributionActivity; the builder takes the contract view and
 * the AppComponent, and ElemeLogisticsDistributionModule provides the other bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeLogisticsDistributionModule;
import com.calmeno.clb.mvp.contract.ElemeLogisticsDistributionContract;
import com.calmeno.clb.mvp.ui.activity.ElemeLogisticsDistributionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeLogisticsDistributionModule.class, dependencies = AppComponent.class)
public interface ElemeLogisticsDistributionComponent {
    void inject(ElemeLogisticsDistributionActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the ElemeLogisticsDistributionContract.View binding, and a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(ElemeLogisticsDistributionContract.View view);

        /**
         * Mandatory before build(), which otherwise throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ElemeLogisticsDistributionComponent build();
    }
}
