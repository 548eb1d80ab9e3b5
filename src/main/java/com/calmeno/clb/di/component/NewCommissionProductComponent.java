/*
 * Injects NewCommissionProductFragment using NewCommissionProductModule and AppComponent, with the
 * fragment's contract view bound at build time so presenters or models asking for it receive that
 * instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCommissionProductModule;
import com.calmeno.clb.mvp.contract.NewCommissionProductContract;
import com.calmeno.clb.mvp.ui.fragment.NewCommissionProductFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewCommissionProductModule.class, dependencies = AppComponent.class)
public interface NewCommissionProductComponent {
    void inject (NewCommissionProductFragment fragment);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewCommissionProductContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if view or appComponent was never set.
         */
        NewCommissionProductComponent build();
    }
}
