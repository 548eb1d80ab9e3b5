/*
 * Dagger component for FastAddCategotyActivity, built from the contract view and the AppComponent,
 * with FastAddCategotyModule supplying the other bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.FastAddCategotyModule;
import com.calmeno.clb.mvp.contract.FastAddCategotyContract;
import com.calmeno.clb.mvp.ui.activity.FastAddCategotyActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FastAddCategotyModule.class, dependencies = AppComponent.class)
public interface FastAddCategotyComponent {
    void inject(FastAddCategotyActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever asks for FastAddCategotyContract.View receives this instance; null is rejected.
         */
        @BindsInstance
        Builder view(FastAddCategotyContract.View view);

        Builder appComponent(AppComponent appComponent);

        FastAddCategotyComponent build();
    }
}
