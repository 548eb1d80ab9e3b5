/*
 * Wires NewAddTransfersActivity through Dagger, combining the bound View, AppComponent and
 * NewAddTransfersModule into one graph whose objects inject() writes into the activity's @Inject
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddTransfersModule;
import com.calmeno.clb.mvp.contract.NewAddTransfersContract;
import com.calmeno.clb.mvp.ui.activity.NewAddTransfersActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddTransfersActivity
 */
@ActivityScope
@Component(modules = NewAddTransfersModule.class, dependencies = AppComponent.class)
public interface NewAddTransfersComponent {
    void inject(NewAddTransfersActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The generated builder rejects null here because the parameter carries no nullable
         * annotation.
         */
        @BindsInstance
        Builder view(NewAddTransfersContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewAddTransfersComponent build();
    }
}
