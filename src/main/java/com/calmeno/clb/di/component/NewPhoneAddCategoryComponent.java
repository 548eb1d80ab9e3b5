/*
 * Wires the add-category activity with Dagger: the view and AppComponent go into the builder,
 * build() produces the graph, and inject then fills the activity's fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneAddCategoryModule;
import com.calmeno.clb.mvp.contract.NewPhoneAddCategoryContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneAddCategoryModule.class, dependencies = AppComponent.class)
public interface NewPhoneAddCategoryComponent {
    void inject(NewPhoneAddCategoryActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneAddCategoryContract.View view);

        /**
         * Supplies app-wide objects that this graph reads through AppComponent's provision methods
         * but does not scope itself.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneAddCategoryComponent build();
    }
}
