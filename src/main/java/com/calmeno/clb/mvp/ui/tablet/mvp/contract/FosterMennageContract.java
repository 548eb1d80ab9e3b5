/*
 * Pairs View and Model interfaces that add nothing beyond what IView and IModel already declare.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FosterMennageContract {
    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
