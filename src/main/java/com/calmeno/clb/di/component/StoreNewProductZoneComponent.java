/*
 * Wires the new-product-zone fragment into Dagger under fragment scope. The builder takes the
 * fragment's view and AppComponent. The built component then fills the fragment's injected
 * members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.StoreNewProductZoneModule;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.ui.fragment.StoreNewProductZoneFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings in the module must carry this same fragment scope, or Dagger rejects the graph
 * at compile time.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = StoreNewProductZoneModule.class)
public interface StoreNewProductZoneComponent {
    void inject(StoreNewProductZoneFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view so module providers can receive it directly.
         */
        @BindsInstance
        Builder view(StoreNewProductZoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent is unset.
         */
        StoreNewProductZoneComponent build();
    }
}
