/*
 * Binds PhoneGuideVideoContract.Model to PhoneGuideVideoModel with @Binds, so requests for the
 * interface receive the injected implementation.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PhoneGuideVideoContract;
import com.calmeno.clb.mvp.model.PhoneGuideVideoModel;

import dagger.Binds;

@dagger.Module
public abstract class PhoneGuideVideoModule {

    @Binds
    abstract PhoneGuideVideoContract.Model bindPnoneGuideVideoModel(PhoneGuideVideoModel model);
}
