/*
 * Builds an activity graph from the module's bindings, a caller-supplied view and the objects
 * AppComponent exposes. The caller sets both inputs, calls build(), then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintRechargePvwModule;
import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintRechargePvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintRechargePvwModule.class, dependencies = AppComponent.class)
public interface NewPrintRechargePvwComponent {
    /**
     * Call this after build() so the activity's injected fields are filled before use.
     */
    void inject(NewPrintRechargePvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Registers the non-null view under the contract's View type for this component instance.
         */
        @BindsInstance
        Builder view(NewPrintRechargePvwContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPrintRechargePvwComponent build();
    }
}
