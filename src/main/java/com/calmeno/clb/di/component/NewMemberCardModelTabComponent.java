/*
 * Fragment-scoped Dagger component for NewMemberCardModelTabFragment, built from
 * NewMemberCardModelTabModule and AppComponent, with the view handed to its builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewMemberCardModelTabModule;
import com.calmeno.clb.mvp.contract.NewMemberCardModelTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCardModelTabFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewMemberCardModelTabModule.class, dependencies = AppComponent.class)
public interface NewMemberCardModelTabComponent {
    void inject(NewMemberCardModelTabFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as NewMemberCardModelTabContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(NewMemberCardModelTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMemberCardModelTabComponent build();
    }
}
