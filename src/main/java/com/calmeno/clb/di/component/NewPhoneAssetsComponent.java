/*
 * Fragment-scoped Dagger graph for the assets fragment: the builder binds the contract view and
 * AppComponent, and inject populates the fragment's fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewPhoneAssetsModule;
import com.calmeno.clb.mvp.contract.NewPhoneAssetsContract;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneAssetsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope means scoped objects here are recreated for each newly built component.
 */
@FragmentScope
@Component(modules = NewPhoneAssetsModule.class, dependencies = AppComponent.class)
public interface NewPhoneAssetsComponent {
    void inject(NewPhoneAssetsFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneAssetsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneAssetsComponent build();
    }
}
