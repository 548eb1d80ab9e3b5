/*
 * Dagger component that combines NewTabSysConfigEditModule with AppComponent's exposed bindings
 * under FragmentScope and injects either the activity or the fragment. A caller sets the view and
 * AppComponent, calls build, then calls the matching inject overload.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabSysConfigEditModule;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.mvp.ui.fragment.NewTabSysConfigEditFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabSysConfigEditModule.class, dependencies = AppComponent.class)
public interface NewTabSysConfigEditComponent {
    void inject(NewTabSysConfigEditActivity activity);
    void inject(NewTabSysConfigEditFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabSysConfigEditContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabSysConfigEditComponent build();
    }
}
