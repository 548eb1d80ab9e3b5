/*
 * Builds the dependency graph for an activity from the module, the bound view and AppComponent. An
 * instance comes from the builder and then injects the activity through inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintCeshierPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintCeshierPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintCeshierPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintCeshierPvwComponent {
    /**
     * Injected fields are filled only when this method runs, so call it before using them.
     */
    void inject(NewPrintCeshierPvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A null view is refused; the given one is shared by every consumer of the contract's View
         * in this graph.
         */
        @BindsInstance
        Builder view(NewPrintCeshierPvwContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPrintCeshierPvwComponent build();
    }
}
