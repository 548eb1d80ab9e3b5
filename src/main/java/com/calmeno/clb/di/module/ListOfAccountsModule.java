/*
 * Binds ListOfAccountsContract.Model to ListOfAccountsModel, so requests for that Model are met by
 * a ListOfAccountsModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ListOfAccountsContract;
import com.calmeno.clb.mvp.model.ListOfAccountsModel;

import dagger.Binds;

@dagger.Module
public abstract class ListOfAccountsModule {

    @Binds
    abstract ListOfAccountsContract.Model bindListOfAccountsModel(ListOfAccountsModel model);
}
