/*
 * Fills PassengerOrBusinessFragment's @Inject members from PassengerOrBusinessModule and
 * AppComponent; though it serves a fragment, it carries ActivityScope, so scoped bindings live as
 * long as the component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PassengerOrBusinessModule;
import com.calmeno.clb.mvp.ui.fragment.PassengerOrBusinessFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PassengerOrBusinessModule.class, dependencies = AppComponent.class)
public interface PassengerOrBusinessComponent {
    void inject(PassengerOrBusinessFragment fragment);
}
