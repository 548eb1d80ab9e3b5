/*
 * Dagger component that combines NewTabStatMemberCiCardModule with AppComponent's exposed bindings
 * under FragmentScope and injects the fragment's members once the builder has received the view
 * and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStatMemberCiCardModule;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCiCardContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCiCardFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMemberCiCardModule.class, dependencies = AppComponent.class)
public interface NewTabStatMemberCiCardComponent {
    void inject(NewTabStatMemberCiCardFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets any provider in this graph request
         * NewTabStatMemberCiCardContract.View directly; Dagger's generated builder rejects a null
         * view.
         */
        @BindsInstance
        Builder view(NewTabStatMemberCiCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewTabStatMemberCiCardComponent build();
    }
}
