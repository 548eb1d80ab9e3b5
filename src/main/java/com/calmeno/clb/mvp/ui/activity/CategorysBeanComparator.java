/*
 * Supplies one shared, stateless comparator for ElemeGoodsTypeBean.CategorysBean objects, reached
 * through INSTANCE because the constructor is private.
 */
package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;

import java.util.Comparator;

// Orders categories by rank, ascending, as ElemeClassifyActivity's sort does.
public final class CategorysBeanComparator implements Comparator{ 
    public static final CategorysBeanComparator INSTANCE = new  CategorysBeanComparator();

    private  CategorysBeanComparator(){}

    @Override public final int compare(Object object1,Object object2){
        // The Comparator is raw, so both arguments are cast, and any other type throws
        // ClassCastException. Integer.compare never overflows: ranks 3 and 7 give a negative
        // result.
        return Integer.compare(((ElemeGoodsTypeBean.CategorysBean)object1).getRank(),((ElemeGoodsTypeBean.CategorysBean)object2).getRank());
    }
}
