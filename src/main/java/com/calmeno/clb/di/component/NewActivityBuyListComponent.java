/*
 * Dagger component, built only through the Builder below, that injects either
 * NewActivityBuyListFragment or NewActivityBuyListActivity; FragmentScope bindings from
 * NewActivityBuyListModule are shared among whatever one built instance injects.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewActivityBuyListModule;
import com.calmeno.clb.mvp.contract.NewActivityBuyListContract;
import com.calmeno.clb.mvp.ui.activity.NewActivityBuyListActivity;
import com.calmeno.clb.mvp.ui.fragment.NewActivityBuyListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewActivityBuyListModule.class, dependencies = AppComponent.class)
public interface NewActivityBuyListComponent {
    void inject(NewActivityBuyListFragment fragment);
    void inject(NewActivityBuyListActivity fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view into the graph as NewActivityBuyListContract.View, so the module's
         * providers can depend on it; null is rejected.
         */
        @BindsInstance
        Builder view(NewActivityBuyListContract.View view);

        /**
         * Declared dependency, so build() throws unless this was set.
         */
        Builder appComponent(AppComponent appComponent);

        NewActivityBuyListComponent build();
    }
}
