/*
 * Dagger component for NewCashierSearchCUseFragment: builder setters take the contract View and
 * AppComponent, and inject() fills the fragment's @Inject fields from those plus
 * NewCashierSearchCUseModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchCUseModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchCUseContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchCUseFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewCashierSearchCUseFragment
 */
@FragmentScope
@Component(modules = NewCashierSearchCUseModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchCUseComponent {
    /**
     * Call this before the fragment reads its injected fields, which hold default values until
     * then.
     */
    void inject(NewCashierSearchCUseFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierSearchCUseContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierSearchCUseComponent build();
    }
}
