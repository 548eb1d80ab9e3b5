/*
 * Dagger component serving both the commerce college activity and fragment, each injected from
 * CommerceCollegeModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeActivity;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeComponent {
    void inject(CommerceCollegeActivity activity);
    /**
     * The fragment overload uses the same graph, so ActivityScope bindings are shared only if the
     * same component instance injects both.
     */
    void inject(CommerceCollegeFragment fragment);
}
