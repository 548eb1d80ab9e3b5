/*
 * Dagger component for NewActivityPackageListFragment or NewActivityPackageListActivity, built
 * through the Builder below from the contract view and AppComponent; FragmentScope bindings from
 * NewActivityPackageListModule last as long as that built instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewActivityPackageListModule;
import com.calmeno.clb.mvp.contract.NewActivityPackageListContract;
import com.calmeno.clb.mvp.ui.activity.NewActivityPackageListActivity;
import com.calmeno.clb.mvp.ui.fragment.NewActivityPackageListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewActivityPackageListModule.class, dependencies = AppComponent.class)
public interface NewActivityPackageListComponent {
    void inject(NewActivityPackageListFragment fragment);
    void inject(NewActivityPackageListActivity fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view available as NewActivityPackageListContract.View for the module's
         * providers, without the module holding it; Dagger rejects null here.
         */
        @BindsInstance
        Builder view(NewActivityPackageListContract.View view);

        /**
         * AppComponent is a declared dependency, so build() throws if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        NewActivityPackageListComponent build();
    }
}
