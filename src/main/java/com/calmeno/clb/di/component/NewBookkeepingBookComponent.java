/*
 * Dagger graph for NewBookkeepingBookFragment: the builder takes the contract View and
 * AppComponent, and inject() fills the fragment's @Inject fields from them and
 * NewBookkeepingBookModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewBookkeepingBookModule;
import com.calmeno.clb.mvp.contract.NewBookkeepingBookContract;
import com.calmeno.clb.mvp.ui.fragment.NewBookkeepingBookFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联FragmentComponent和NewBookkeepingBookFragment
 */
@FragmentScope
@Component(modules = NewBookkeepingBookModule.class, dependencies = AppComponent.class)
public interface NewBookkeepingBookComponent {
    void inject(NewBookkeepingBookFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewBookkeepingBookContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewBookkeepingBookComponent build();
    }
}
