/*
 * Builds one injection graph usable by both MemmerCardRonsumeFragment and
 * MemmerCardRonsumeActivity, from MemmerCardRonsumeModule, the bindings AppComponent exposes and a
 * view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MemmerCardRonsumeModule;
import com.calmeno.clb.mvp.contract.MemmerCardRonsumeContract;
import com.calmeno.clb.mvp.ui.activity.MemmerCardRonsumeActivity;
import com.calmeno.clb.mvp.ui.fragment.MemmerCardRonsumeFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MemmerCardRonsumeModule.class, dependencies = AppComponent.class)
public interface MemmerCardRonsumeComponent {
    void inject(MemmerCardRonsumeFragment fragment);

    /**
     * Whichever of the two is injected, the graph's view binding is the
     * MemmerCardRonsumeContract.View passed to this instance's builder.
     */
    void inject(MemmerCardRonsumeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemmerCardRonsumeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MemmerCardRonsumeComponent build();
    }
}
