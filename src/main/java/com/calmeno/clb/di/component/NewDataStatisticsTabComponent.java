/*
 * Dagger graph for NewDataStatisticsTabFragment built from NewDataStatisticsTabModule,
 * AppComponent, and the fragment's contract view supplied to the builder before build() is called.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewDataStatisticsTabModule;
import com.calmeno.clb.mvp.contract.NewDataStatisticsTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewDataStatisticsTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewDataStatisticsTabModule.class, dependencies = AppComponent.class)
public interface NewDataStatisticsTabComponent {
    void inject (NewDataStatisticsTabFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewDataStatisticsTabContract.View view);

        /**
         * Required input; build() throws IllegalStateException when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        NewDataStatisticsTabComponent build();
    }
}
