/*
 * Dagger component injecting MobileMenberStatementFragment, combining MobileMenberStatementModule
 * with AppComponent's bindings; ActivityScope bindings stay cached for as long as that component
 * instance exists.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobileMenberStatementModule;
import com.calmeno.clb.mvp.ui.fragment.MobileMenberStatementFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobileMenberStatementModule.class, dependencies = AppComponent.class)
public interface MobileMenberStatementComponent {
    void inject(MobileMenberStatementFragment fragment);

}
