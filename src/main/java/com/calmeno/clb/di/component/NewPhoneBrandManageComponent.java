/*
 * Wires the brand-management activity with Dagger, joining its module with AppComponent and the
 * view bound on the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneBrandManageModule;
import com.calmeno.clb.mvp.contract.NewPhoneBrandManageContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneBrandManageModule.class, dependencies = AppComponent.class)
public interface NewPhoneBrandManageComponent {
    void inject(NewPhoneBrandManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance given here is returned for every request of the contract View type in this
         * graph, so every consumer sees that same object.
         */
        @BindsInstance
        Builder view(NewPhoneBrandManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneBrandManageComponent build();
    }
}
