/*
 * Wires NewAddInventoryPDActivity through Dagger: the builder receives the contract View and
 * AppComponent, build() makes the graph with NewAddInventoryPDModule, and inject() assigns the
 * activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddInventoryPDModule;
import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.ui.activity.NewAddInventoryPDActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddInventoryPDActivity
 */
@ActivityScope
@Component(modules = NewAddInventoryPDModule.class, dependencies = AppComponent.class)
public interface NewAddInventoryPDComponent {
    void inject(NewAddInventoryPDActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The View becomes a graph binding, so providers in the module can take it as a parameter.
         */
        @BindsInstance
        Builder view(NewAddInventoryPDContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddInventoryPDComponent build();
    }
}
