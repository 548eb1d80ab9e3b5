/*
 * Dagger component for NewCashierSearchProductFragment: the builder gathers the View and
 * AppComponent, and inject() sets the fragment's @Inject fields from them and
 * NewCashierSearchProductModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchProductModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchProductContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchProductFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewCashierSearchProductFragment
 */
@FragmentScope
@Component(modules = NewCashierSearchProductModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchProductComponent {
    void inject(NewCashierSearchProductFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierSearchProductContract.View view);

        /**
         * Bindings that are not in NewCashierSearchProductModule can come only from AppComponent's
         * provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        NewCashierSearchProductComponent build();
    }
}
