/*
 * Dagger graph for NewFosterDepositListFragment: builder inputs are the contract view and
 * AppComponent, and inject() fills the fragment from NewFosterDepositListModule and app-wide
 * provisions.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewFosterDepositListModule;
import com.calmeno.clb.mvp.contract.NewFosterDepositListContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterDepositListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterDepositListModule.class, dependencies = AppComponent.class)
public interface NewFosterDepositListComponent {
    void inject (NewFosterDepositListFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterDepositListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a required builder input was not supplied.
         */
        NewFosterDepositListComponent build();
    }
}
