/*
 * Dagger component for NewTabOutStorageRecordFragment, assembled from NewTabOutStorageRecordModule
 * and AppComponent, with FragmentScope bindings created once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabOutStorageRecordModule;
import com.calmeno.clb.mvp.contract.NewTabOutStorageRecordContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabOutStorageRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabOutStorageRecordModule.class, dependencies = AppComponent.class)
public interface NewTabOutStorageRecordComponent {
    /**
     * Populates the fragment's injected fields from this graph; injecting again from a newly built
     * component sets them to that component's own scoped objects.
     */
    void inject(NewTabOutStorageRecordFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabOutStorageRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabOutStorageRecordComponent build();
    }
}
