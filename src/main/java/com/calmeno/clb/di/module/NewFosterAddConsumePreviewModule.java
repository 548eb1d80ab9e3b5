/*
 * Maps NewFosterAddConsumePreviewContract.Model onto NewFosterAddConsumePreviewModel so that
 * Dagger can inject it, with no provider method body written.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewFosterAddConsumePreviewContract;
import com.calmeno.clb.mvp.model.NewFosterAddConsumePreviewModel;

import dagger.Binds;

@dagger.Module
public abstract class NewFosterAddConsumePreviewModule {

    @Binds
    abstract NewFosterAddConsumePreviewContract.Model bindNewFosterAddConsumePreviewModel(NewFosterAddConsumePreviewModel model);
}
