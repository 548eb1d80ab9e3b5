/*
 * Injects NewTabStatMemberCardFragment via Dagger from NewTabStatMemberCardModule plus
 * AppComponent, with FragmentScope bindings single per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabStatMemberCardModule;
import com.calmeno.clb.mvp.contract.NewTabStatMemberCardContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStatMemberCardFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStatMemberCardModule.class, dependencies = AppComponent.class)
public interface NewTabStatMemberCardComponent {
    void inject(NewTabStatMemberCardFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabStatMemberCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both set; each successful
         * call returns a separate component with fresh scoped objects.
         */
        NewTabStatMemberCardComponent build();
    }
}
