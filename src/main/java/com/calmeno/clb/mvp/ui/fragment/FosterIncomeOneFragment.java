/*
 * Shows foster orders as one tab of a scrolling tab page hosted by FosterIncomeActivity. The view
 * and the tab index are set in onCreateView, and the adapter is created in onActivityCreated. The
 * first time the tab becomes visible, it asks the activity to load the foster order list, and rows
 * arrive through the public update method. Every scroll of the list is forwarded to
 * mScrollTabHolder together with this tab's index. adjustScroll lines the list up with a given
 * header height.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterOrder;
import com.calmeno.clb.mvp.ui.activity.FosterIncomeActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterOneAdapter;

import java.util.ArrayList;

public class FosterIncomeOneFragment extends ScrollTabHolderFragment {

    private static final String ARG_POSITION = "position";

    private FosterIncomeActivity activity;

    private ListView mListView;
    private FosterOneAdapter fansAdapter;

    /**
     * Tab index read from the arguments; it is reported with each scroll event and is also used as
     * the list row in adjustScroll.
     */
    private int mPosition;

    public static FosterIncomeOneFragment newInstance(int position) {
        FosterIncomeOneFragment f = new FosterIncomeOneFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.four_fragment_layout, null);
        mListView = (ListView) view.findViewById(R.id.listView);
        // Assumes the fragment was created through newInstance, because getArguments is not
        // null-checked.
        mPosition = getArguments().getInt(ARG_POSITION);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void onFirstUserVisible() {
        // The host activity is fetched only on first visibility and must be a FosterIncomeActivity
        // for the cast to succeed.
        activity = (FosterIncomeActivity) getActivity();
        activity.getFosterOrderList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mListView.setOnScrollListener(new OnScroll());

        fansAdapter = new FosterOneAdapter(getActivity(), new FosterOneAdapter.ButtonClickListener() {

            @Override
            public void onClick(String mOrderNum, String mState, CheckBox checkBox) {


            }
        });
        mListView.setAdapter(fansAdapter);

        // When NEEDS_PROXY is set, each touch also reports a zero scroll for this tab. Returning
        // false lets the list still handle the touch.
        if (FosterIncomeActivity.NEEDS_PROXY) {
            mListView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (mScrollTabHolder != null)
                        mScrollTabHolder.onScroll(mListView, 0, 0, 0,
                                mPosition);
                    return false;
                }
            });
        }

    }

    public void update(ArrayList<FosterOrder.Order> values) {
        // The adapter is created in onActivityCreated, so this must not be called before then.
        fansAdapter.setData(values);
    }

    @Override
    public void adjustScroll(int scrollHeight) {
        // When the header height is 0 and the list is already past its first row, the scroll is
        // left as it is. Otherwise row mPosition is placed scrollHeight pixels below the top; for
        // example, 150 puts it 150 px down.
        if (scrollHeight == 0 && mListView.getFirstVisiblePosition() >= 1) {
            return;
        }
        mListView.setSelectionFromTop(mPosition, scrollHeight);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pagePosition) {
    }

    public class OnScroll implements AbsListView.OnScrollListener {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            // Tags the event with this tab's index so the holder knows which tab scrolled.
            if (mScrollTabHolder != null)
                mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, mPosition);

            final int lastItem = firstVisibleItem + visibleItemCount;
        }


        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    }


}
