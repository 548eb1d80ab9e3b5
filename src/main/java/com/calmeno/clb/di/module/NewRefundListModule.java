/*
 * Makes Dagger hand out the graph's NewRefundListModel wherever a NewRefundListContract.Model is
 * injected, with no factory code.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewRefundListContract;
import com.calmeno.clb.mvp.model.NewRefundListModel;

import dagger.Binds;

@dagger.Module
public abstract class NewRefundListModule {
    @Binds
    abstract NewRefundListContract.Model bindNewRefundListModel(NewRefundListModel model);
}
