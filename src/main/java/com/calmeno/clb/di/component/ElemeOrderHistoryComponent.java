/*
 * Dagger component under FragmentScope that injects ElemeOrderHistoryFragment, built from the
 * contract view and the AppComponent, with ElemeOrderHistoryModule's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ElemeOrderHistoryModule;
import com.calmeno.clb.mvp.contract.ElemeOrderHistoryContract;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderHistoryFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * FragmentScope here means module bindings scoped with ActivityScope would not compile against
 * this component.
 */
@FragmentScope
@Component(modules = ElemeOrderHistoryModule.class, dependencies = AppComponent.class)
public interface ElemeOrderHistoryComponent {
    void inject(ElemeOrderHistoryFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ElemeOrderHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeOrderHistoryComponent build();
    }
}
