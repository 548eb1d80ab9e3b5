/*
 * Dagger component for BookkeepingBookActivity: the builder receives the contract view and
 * AppComponent, and the resulting ActivityScope graph injects the activity from
 * BookkeepingBookActivityModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BookkeepingBookActivityModule;
import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookkeepingBookActivityModule.class)
public interface BookkeepingBookActivityComponent {
    void inject(BookkeepingBookActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null is rejected here.
         */
        @BindsInstance
        Builder view(BookkeepingBookActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        BookkeepingBookActivityComponent build();
    }
}
