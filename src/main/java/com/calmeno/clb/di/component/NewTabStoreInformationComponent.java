/*
 * Dagger component that combines NewTabStoreInformationModule and AppComponent's exposed bindings
 * under FragmentScope and fills the fragment's @Inject members once built with a view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStoreInformationModule;
import com.calmeno.clb.mvp.contract.NewTabStoreInformationContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStoreInformationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStoreInformationModule.class, dependencies = AppComponent.class)
public interface NewTabStoreInformationComponent {
    void inject(NewTabStoreInformationFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable across this graph; passing null here throws rather than
         * binding an absent view.
         */
        @BindsInstance
        Builder view(NewTabStoreInformationContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStoreInformationComponent build();
    }
}
