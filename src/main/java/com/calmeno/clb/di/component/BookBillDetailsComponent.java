/*
 * Builds the graph for BookBillDetailsActivity: set the contract view and AppComponent on the
 * builder, call build(), then inject the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BookBillDetailsModule;
import com.calmeno.clb.mvp.contract.BookBillDetailsContract;
import com.calmeno.clb.mvp.ui.activity.BookBillDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookBillDetailsModule.class)
public interface BookBillDetailsComponent {
    void inject(BookBillDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BookBillDetailsContract.View view);

        /**
         * Only the objects AppComponent exposes through provision methods can be injected from it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if a setter was skipped.
         */
        BookBillDetailsComponent build();
    }
}
