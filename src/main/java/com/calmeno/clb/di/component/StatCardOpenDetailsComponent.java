/*
 * Wires the stat-card open-details activity into Dagger. The builder takes the screen's view and
 * the app-wide AppComponent. The built component then fills the activity's injected fields from
 * the module and whatever AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StatCardOpenDetailsModule;
import com.calmeno.clb.mvp.contract.StatCardOpenDetailsContract;
import com.calmeno.clb.mvp.ui.activity.StatCardOpenDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module are created once per built component, so they live as long as that
 * component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StatCardOpenDetailsModule.class)
public interface StatCardOpenDetailsComponent {
    void inject(StatCardOpenDetailsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the passed view into the graph, so module providers can ask for it as a parameter
         * instead of taking it through a module constructor.
         */
        @BindsInstance
        Builder view(StatCardOpenDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be called first; Dagger's generated builder throws
         * IllegalStateException on build when either is missing.
         */
        StatCardOpenDetailsComponent build();
    }
}
