/*
 * Dagger component wiring BookKeepingBookProjectManageActivity to
 * BookKeepingBookProjectManageModule and AppComponent, with the contract view bound through the
 * builder so module providers can depend on it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BookKeepingBookProjectManageModule;
import com.calmeno.clb.mvp.contract.BookKeepingBookProjectManageContract;
import com.calmeno.clb.mvp.ui.activity.BookKeepingBookProjectManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookKeepingBookProjectManageModule.class)
public interface BookKeepingBookProjectManageComponent {
    void inject(BookKeepingBookProjectManageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BookKeepingBookProjectManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * build() throws IllegalStateException when view or appComponent is missing, and a null
         * view is rejected in its setter.
         */
        BookKeepingBookProjectManageComponent build();
    }
}
