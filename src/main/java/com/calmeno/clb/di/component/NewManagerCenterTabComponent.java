/*
 * Fragment-scoped Dagger component for NewManagerCenterTabFragment; its builder takes the view and
 * AppComponent, and build() then returns the injector.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewManagerCenterTabModule;
import com.calmeno.clb.mvp.contract.NewManagerCenterTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewManagerCenterTabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewManagerCenterTabModule.class, dependencies = AppComponent.class)
public interface NewManagerCenterTabComponent {
    void inject(NewManagerCenterTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds this view as NewManagerCenterTabContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewManagerCenterTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was not set.
         */
        NewManagerCenterTabComponent build();
    }
}
