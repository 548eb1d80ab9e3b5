/*
 * Injects LevelUpTadaActivity from LevelUpTadaModule plus AppComponent bindings; the builder takes
 * the contract view as an instance so the graph can hand it to dependents.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LevelUpTadaModule;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.ui.activity.LevelUpTadaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LevelUpTadaModule.class, dependencies = AppComponent.class)
public interface LevelUpTadaComponent {
    void inject(LevelUpTadaActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(LevelUpTadaContract.View view);

        /**
         * build() throws IllegalStateException unless this dependency has been given.
         */
        Builder appComponent(AppComponent appComponent);

        LevelUpTadaComponent build();
    }
}
