/*
 * Dagger component for NewChangeSeleteProductActivity; a builder collects the contract view and
 * AppComponent, and inject() then populates the activity from NewChangeSeleteProductModule and
 * app-level bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewChangeSeleteProductModule;
import com.calmeno.clb.mvp.contract.NewChangeSeleteProductContract;
import com.calmeno.clb.mvp.ui.activity.NewChangeSeleteProductActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewChangeSeleteProductModule.class, dependencies = AppComponent.class)
public interface NewChangeSeleteProductComponent {
    void inject (NewChangeSeleteProductActivity activity);

    @Component.Builder
    interface Builder {

        /**
         * The passed view enters the graph as an instance binding; Dagger rejects null here unless
         * the parameter is marked nullable.
         */
        @BindsInstance
        Builder view(NewChangeSeleteProductContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewChangeSeleteProductComponent build();
    }
}
