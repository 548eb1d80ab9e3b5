/*
 * Dagger component that merges NewTabStatMemberCiCardReturnModule with AppComponent's exposed
 * bindings and injects either the activity or the fragment. Bindings marked FragmentScope live
 * once per built component, so each build call yields fresh scoped instances.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMemberCiCardReturnModule;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardReturnContract;
import com.calmeno.clb.mvp.ui.activity.NewTabStatMemberCiCardReturnActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCiCardReturnFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMemberCiCardReturnModule.class, dependencies = AppComponent.class)
public interface NewTabStatMemberCiCardReturnComponent {
    void inject(NewTabStatMemberCiCardReturnActivity activity);
    void inject(NewTabStatMemberCiCardReturnFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Both the view and AppComponent must be set before build; otherwise the generated build
         * method throws IllegalStateException.
         */
        @BindsInstance
        Builder view(NewTabStatMemberCiCardReturnContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStatMemberCiCardReturnComponent build();
    }
}
