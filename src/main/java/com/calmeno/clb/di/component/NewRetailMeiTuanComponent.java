/*
 * Dagger graph that injects NewRetailMeiTuanActivity from NewRetailMeiTuanModule and the
 * AppComponent dependency, with the view supplied at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewRetailMeiTuanModule;
import com.calmeno.clb.mvp.contract.NewRetailMeiTuanContract;
import com.calmeno.clb.mvp.ui.activity.NewRetailMeiTuanActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewRetailMeiTuanModule.class, dependencies = AppComponent.class)
public interface NewRetailMeiTuanComponent {
    void inject(NewRetailMeiTuanActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewRetailMeiTuanContract.View view);

        /**
         * This setter is required, since build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        NewRetailMeiTuanComponent build();
    }
}
