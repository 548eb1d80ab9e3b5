/*
 * Dagger component that injects the course detail activity and fragment from
 * CommerceCollegeMyCourseDetailModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CommerceCollegeMyCourseDetailModule;
import com.calmeno.clb.mvp.ui.activity.CommerceCollegeMyCourseDetailActivity;
import com.calmeno.clb.mvp.ui.fragment.CommerceCollegeMyCourseDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommerceCollegeMyCourseDetailModule.class, dependencies = AppComponent.class)
public interface CommerceCollegeMyCourseDetailComponent {
    void inject(CommerceCollegeMyCourseDetailActivity activity);
    /**
     * Separate component instances give the activity and fragment separate copies of any
     * ActivityScope bindings.
     */
    void inject(CommerceCollegeMyCourseDetailFragment fragment);
}
