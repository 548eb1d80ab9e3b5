/*
 * Builds a fragment-scoped injection graph for MemberCiCardRonsumeFragment from
 * MemberCiCardRonsumeModule, the bindings AppComponent exposes and the builder's view.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.MemberCiCardRonsumeModule;
import com.calmeno.clb.mvp.contract.MemberCiCardRonsumeContract;
import com.calmeno.clb.mvp.ui.fragment.MemberCiCardRonsumeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MemberCiCardRonsumeModule.class, dependencies = AppComponent.class)
public interface MemberCiCardRonsumeComponent {
    void inject(MemberCiCardRonsumeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MemberCiCardRonsumeContract.View view);

        /**
         * AppComponent is a component dependency, so this graph can see only the bindings it
         * exposes through provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        MemberCiCardRonsumeComponent build();
    }
}
