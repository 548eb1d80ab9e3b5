/*
 * Dagger component for SeleteCardBGActivity that merges SeleteCardBGModule, AppComponent and a
 * view handed in through Builder. Build it first, then call inject on the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SeleteCardBGModule;
import com.calmeno.clb.mvp.contract.SeleteCardBGContract;
import com.calmeno.clb.mvp.ui.activity.SeleteCardBGActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SeleteCardBGModule.class, dependencies = AppComponent.class)
public interface SeleteCardBGComponent {
    void inject(SeleteCardBGActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The given instance serves as SeleteCardBGContract.View inside the graph. build() throws
         * IllegalStateException if this or appComponent is unset.
         */
        @BindsInstance
        Builder view(SeleteCardBGContract.View view);

        Builder appComponent(AppComponent appComponent);

        SeleteCardBGComponent build();
    }
}
