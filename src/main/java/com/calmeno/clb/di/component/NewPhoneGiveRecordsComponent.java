/*
 * Fragment-scoped Dagger graph for the give-records fragment, combining its module with
 * AppComponent and the contract view passed to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneGiveRecordsModule;
import com.calmeno.clb.mvp.contract.NewPhoneGiveRecordsContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneGiveRecordsFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneGiveRecordsModule.class, dependencies = AppComponent.class)
public interface NewPhoneGiveRecordsComponent {
    /**
     * Fills the fragment's injected fields, so call it before they are read, since they stay unset
     * beforehand.
     */
    void inject(NewPhoneGiveRecordsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneGiveRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneGiveRecordsComponent build();
    }
}
