/*
 * Wires NewCashierSearchFosterFragment with Dagger: the bound View, AppComponent's provision
 * methods and NewCashierSearchFosterModule form the graph from which inject() draws the fragment's
 * @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewCashierSearchFosterModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchFosterContract;
import com.calmeno.clb.mvp.ui.fragment.NewCashierSearchFosterFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewCashierSearchFosterFragment
 */
@FragmentScope
@Component(modules = NewCashierSearchFosterModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchFosterComponent {
    void inject(NewCashierSearchFosterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * As an instance binding, the View is usable by any provider in the module without being
         * passed to it.
         */
        @BindsInstance
        Builder view(NewCashierSearchFosterContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierSearchFosterComponent build();
    }
}
