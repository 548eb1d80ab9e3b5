/*
 * Dagger graph for NewTabInStorageRecordFragment, built from NewTabInStorageRecordModule plus
 * AppComponent bindings, with FragmentScope bindings kept once per component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabInStorageRecordModule;
import com.calmeno.clb.mvp.contract.NewTabInStorageRecordContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabInStorageRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabInStorageRecordModule.class, dependencies = AppComponent.class)
public interface NewTabInStorageRecordComponent {
    void inject(NewTabInStorageRecordFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes the one NewTabInStorageRecordContract.View binding, shared
         * by every provider that asks for it.
         */
        @BindsInstance
        Builder view(NewTabInStorageRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabInStorageRecordComponent build();
    }
}
