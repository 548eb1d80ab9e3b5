/*
 * Wires an activity's dependencies from the module, a view bound at build time and the
 * AppComponent. The caller completes the builder, then calls inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintBaseModule;
import com.calmeno.clb.mvp.contract.NewPrintBaseContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintBaseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintBaseModule.class, dependencies = AppComponent.class)
public interface NewPrintBaseComponent {
    /**
     * Call after build() and before the activity uses any injected field.
     */
    void inject(NewPrintBaseActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance given here is what the graph hands out for the contract's View.
         */
        @BindsInstance
        Builder view(NewPrintBaseContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPrintBaseComponent build();
    }
}
