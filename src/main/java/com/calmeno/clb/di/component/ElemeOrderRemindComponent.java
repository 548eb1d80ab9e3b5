/*
 * Dagger component under FragmentScope for ElemeOrderRemindFragment, assembled from the contract
 * view, the AppComponent and ElemeOrderRemindModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ElemeOrderRemindModule;
import com.calmeno.clb.mvp.contract.ElemeOrderRemindContract;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderRemindFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ElemeOrderRemindModule.class, dependencies = AppComponent.class)
public interface ElemeOrderRemindComponent {
    void inject(ElemeOrderRemindFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ElemeOrderRemindContract.View view);

        /**
         * Without this call build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ElemeOrderRemindComponent build();
    }
}
