/*
 * Dagger component for ElemeClassifyChildrenActivity; both builder setters must be called before
 * build(), and the result injects the activity with ElemeClassifyChildrenModule's bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeClassifyChildrenModule;
import com.calmeno.clb.mvp.contract.ElemeClassifyChildrenContract;
import com.calmeno.clb.mvp.ui.activity.ElemeClassifyChildrenActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeClassifyChildrenModule.class, dependencies = AppComponent.class)
public interface ElemeClassifyChildrenComponent {
    void inject(ElemeClassifyChildrenActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this object the single ElemeClassifyChildrenContract.View binding for the
         * component.
         */
        @BindsInstance
        Builder view(ElemeClassifyChildrenContract.View view);

        /**
         * Leaving this unset makes build() throw IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        ElemeClassifyChildrenComponent build();
    }
}
