/*
 * Dagger component used by two service-tab fragments, built from a contract view and AppComponent,
 * then injecting the fragment given to either overload.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabServiceModule;
import com.calmeno.clb.mvp.contract.ChshierTabServiceContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabServiceFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabSetServiceFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChshierTabServiceModule.class, dependencies = AppComponent.class)
public interface ChshierTabServiceComponent {
    void inject(ChshierTabServiceFragment fragment);
    /**
     * Each component instance holds one view binding, so what gets injected here reflects the view
     * passed to its builder.
     */
    void inject(ChshierTabSetServiceFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        ChshierTabServiceComponent.Builder view(ChshierTabServiceContract.View view);
        ChshierTabServiceComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Build fails if either setter is missing.
         */
        ChshierTabServiceComponent build();

    }
}
