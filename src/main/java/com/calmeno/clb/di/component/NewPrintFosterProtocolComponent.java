/*
 * Wires an activity from the module, a caller-supplied view and AppComponent. The required order
 * is both setters, then build(), then inject with the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterProtocolModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterProtocolActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped module bindings are cached per built component, so separate build() calls do not share
 * them.
 */
@ActivityScope
@Component(modules = NewPrintFosterProtocolModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterProtocolComponent {
    void inject(NewPrintFosterProtocolActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintFosterProtocolContract.View view);

        /**
         * Required setter; if it is left out, build() throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewPrintFosterProtocolComponent build();
    }
}
