/*
 * Dagger component for ElemeLogisticsInformationActivity; its builder takes the contract view and
 * the AppComponent, and ElemelogisticsInformationModule provides the rest.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemelogisticsInformationModule;
import com.calmeno.clb.mvp.contract.ElemelogisticsInformationContract;
import com.calmeno.clb.mvp.ui.activity.ElemeLogisticsInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemelogisticsInformationModule.class, dependencies = AppComponent.class)
public interface ElemelogisticsInformationComponent {
    void inject(ElemeLogisticsInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the ElemelogisticsInformationContract.View binding; the activity type is not
         * bound by this call itself.
         */
        @BindsInstance
        Builder view(ElemelogisticsInformationContract.View view);

        /**
         * Mandatory, or build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ElemelogisticsInformationComponent build();
    }
}
