/*
 * Dagger component for NewCashierOrOrderManageFragment: its builder collects the contract View and
 * AppComponent, and inject() writes the fragment's @Inject fields from them and
 * NewCashierOrOrderManageModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierOrOrderManageModule;
import com.calmeno.clb.mvp.contract.NewCashierOrOrderManageContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierOrOrderManageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewCashierOrOrderManageFragment
 */
@FragmentScope
@Component(modules = NewCashierOrOrderManageModule.class, dependencies = AppComponent.class)
public interface NewCashierOrOrderManageComponent {
    void inject(NewCashierOrOrderManageFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierOrOrderManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The generated build() throws IllegalStateException unless both view and appComponent
         * were set beforehand.
         */
        NewCashierOrOrderManageComponent build();
    }
}
