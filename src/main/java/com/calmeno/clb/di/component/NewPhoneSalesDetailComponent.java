/*
 * Fragment-scoped Dagger graph for the sales-detail fragment; build() requires both the contract
 * view and AppComponent before inject can run.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneSalesDetailModule;
import com.calmeno.clb.mvp.contract.NewPhoneSalesDetailContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneSalesDetailFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewPhoneSalesDetailModule.class, dependencies = AppComponent.class)
public interface NewPhoneSalesDetailComponent {
    void inject(NewPhoneSalesDetailFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The bound view is handed to every consumer in this graph that asks for the contract's
         * View type.
         */
        @BindsInstance
        Builder view(NewPhoneSalesDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneSalesDetailComponent build();
    }
}
