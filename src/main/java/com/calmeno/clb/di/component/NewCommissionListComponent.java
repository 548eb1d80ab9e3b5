/*
 * Dagger component injecting NewCommissionListActivity; the view and AppComponent are set on the
 * builder, build() creates the graph, and inject() assigns the activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCommissionListModule;
import com.calmeno.clb.mvp.contract.NewCommissionListContract;
import com.calmeno.clb.mvp.ui.activity.NewCommissionListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCommissionListModule.class, dependencies = AppComponent.class)
public interface NewCommissionListComponent {
    void inject (NewCommissionListActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewCommissionListContract.View view);

        /**
         * Only the provision methods AppComponent declares are visible to this graph, not its
         * internal bindings.
         */
        Builder appComponent(AppComponent appComponent);

        NewCommissionListComponent build();
    }
}
