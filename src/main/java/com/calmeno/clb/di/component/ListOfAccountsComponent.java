/*
 * Fragment-scoped Dagger graph for ListOfAccountsFragment built from ListOfAccountsModule and
 * AppComponent; FragmentScope bindings live once per component instance, and the view arrives
 * through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ListOfAccountsModule;
import com.calmeno.clb.mvp.contract.ListOfAccountsContract;
import com.calmeno.clb.mvp.ui.fragment.ListOfAccountsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ListOfAccountsModule.class, dependencies = AppComponent.class)
public interface ListOfAccountsComponent {
    void inject(ListOfAccountsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes ListOfAccountsContract.View injectable across the graph without any module method
         * supplying it.
         */
        @BindsInstance
        Builder view(ListOfAccountsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ListOfAccountsComponent build();
    }
}
