/*
 * Supplies holders and layouts for a DefaultAdapter of Books, choosing between two row styles with
 * the type string given at construction. The "home" type gets BookItemHolder2 with book_item, and
 * any other type gets BookItemHolder with book_item1.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.ui.holder.BookItemHolder;
import com.calmeno.clb.mvp.ui.holder.BookItemHolder2;

import java.util.List;

public class BookAdapter extends DefaultAdapter<Books> {
    /**
     * Mode key that callers pass as type to get the home row style.
     */
    public static String TYPE1 = "home";
    private String mType;

    public BookAdapter(List<Books> infos, String type) {
        super(infos);
        this.mType = type;
    }

    @Override
    public BaseHolder<Books> getHolder(View v, int viewType) {
        // TextUtils.equals accepts null, so a null type selects BookItemHolder. The choice here
        // has to match getLayoutId, or a holder would be built on the wrong layout.
        if (TextUtils.equals(mType, TYPE1)) {
            return new BookItemHolder2(v);
        } else {
            return new BookItemHolder(v);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        // Uses the same test as getHolder, so each holder class is paired with its own layout.
        if (TextUtils.equals(mType, TYPE1)) {
            return R.layout.book_item;
        } else {
            return R.layout.book_item1;
        }
    }

    @Override
    protected void onBindFooterView(View headerView) {

    }

    @Override
    protected void onBindHeaderView(View headerView) {

    }
}
