/*
 * Dagger component under FragmentScope for ElemeOrderProcessFragment; its builder needs the
 * contract view and the AppComponent, and ElemeOrderProcessModule supplies the rest.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ElemeOrderProcessModule;
import com.calmeno.clb.mvp.contract.ElemeOrderProcessContract;
import com.calmeno.clb.mvp.ui.fragment.ElemeOrderProcessFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ElemeOrderProcessModule.class, dependencies = AppComponent.class)
public interface ElemeOrderProcessComponent {
    void inject(ElemeOrderProcessFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * The given view becomes the ElemeOrderProcessContract.View binding, and null is rejected.
         */
        @BindsInstance
        Builder view(ElemeOrderProcessContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeOrderProcessComponent build();
    }
}
