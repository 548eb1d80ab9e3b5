/*
 * Dagger graph for NewTabStatGiveRecordsFragment, combining NewTabStatGiveRecordsModule with
 * AppComponent; FragmentScope bindings exist once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabStatGiveRecordsModule;
import com.calmeno.clb.mvp.contract.NewTabStatGiveRecordsContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatGiveRecordsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatGiveRecordsModule.class, dependencies = AppComponent.class)
public interface NewTabStatGiveRecordsComponent {
    void inject(NewTabStatGiveRecordsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes the graph's only NewTabStatGiveRecordsContract.View, handed
         * unchanged to each provider that requests it.
         */
        @BindsInstance
        Builder view(NewTabStatGiveRecordsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatGiveRecordsComponent build();
    }
}
