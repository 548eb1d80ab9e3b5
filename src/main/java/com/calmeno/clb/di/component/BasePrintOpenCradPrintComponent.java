/*
 * Dagger component that injects BasePrintOpenCradPrintFragment using BasePrintOpenCradPrintModule
 * and the bindings AppComponent exposes, with the contract view bound in through its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.BasePrintOpenCradPrintModule;
import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.ui.fragment.BasePrintOpenCradPrintFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = BasePrintOpenCradPrintModule.class)
public interface BasePrintOpenCradPrintComponent {
    void inject(BasePrintOpenCradPrintFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view instance lets module providers take BasePrintOpenCradPrintContract.View
         * as a parameter; null is rejected.
         */
        @BindsInstance
        Builder view(BasePrintOpenCradPrintContract.View view);

        Builder appComponent(AppComponent appComponent);

        BasePrintOpenCradPrintComponent build();
    }
}
