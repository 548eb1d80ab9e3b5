/*
 * Wires NewFosterDetailsActivity by merging NewFosterDetailsModule, AppComponent provisions, and
 * the contract view handed to the builder before build().
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterDetailsModule;
import com.calmeno.clb.mvp.contract.NewFosterDetailsContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterDetailsModule.class, dependencies = AppComponent.class)
public interface NewFosterDetailsComponent {
    void inject (NewFosterDetailsActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterDetailsComponent build();
    }
}
