/*
 * Fragment-scoped component whose builder collects a view and an AppComponent, after which build()
 * returns an injector for NewMemberCenterTabFragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMemberCenterTabModule;
import com.calmeno.clb.mvp.contract.NewMemberCenterTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for NewMemberCenterTabFragment, built from NewMemberCenterTabModule plus what AppComponent
 * exposes.
 */
@FragmentScope
@Component(modules = NewMemberCenterTabModule.class, dependencies = AppComponent.class)
public interface NewMemberCenterTabComponent {
    void inject(NewMemberCenterTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here is what bindings receive for NewMemberCenterTabContract.View; null
         * is rejected.
         */
        @BindsInstance
        NewMemberCenterTabComponent.Builder view(NewMemberCenterTabContract.View view);

        NewMemberCenterTabComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was skipped.
         */
        NewMemberCenterTabComponent build();
    }
}
