/*
 * Shows journal entries as one tab of a scrolling tab page hosted by FosterIncomeActivity. Unlike
 * the order tab, it asks the activity for the journal list as soon as its view is created, not on
 * first visibility. Rows arrive through the public update method. Every scroll of the list is
 * forwarded to mScrollTabHolder together with this tab's index. adjustScroll lines the list up
 * with a given header height.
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
import com.calmeno.clb.mvp.model.entity.Journal;
import com.calmeno.clb.mvp.ui.activity.FosterIncomeActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterTwoAdapter;

import java.util.ArrayList;

public class FosterIncomeTwoFragment extends ScrollTabHolderFragment {

    private static final String ARG_POSITION = "position";

    private FosterIncomeActivity activity;
    private ListView mListView;
    private FosterTwoAdapter fansAdapter;
    /**
     * Tab index from the arguments; it is sent with each scroll event and is also used as the list
     * row in adjustScroll.
     */
    private int mPosition;

    public static FosterIncomeTwoFragment newInstance(int position) {
        FosterIncomeTwoFragment f = new FosterIncomeTwoFragment();
        Bundle b = new Bundle();
        b.putInt(ARG_POSITION, position);
        f.setArguments(b);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.four_fragment_layout, null);
        mListView = (ListView) view.findViewById(R.id.listView);
        // Assumes the fragment was created through newInstance, because getArguments is not
        // null-checked.
        mPosition = getArguments().getInt(ARG_POSITION);
        // The host must be a FosterIncomeActivity. The journal request is sent on every view
        // creation, including when the view is rebuilt, and before the adapter exists.
        activity = (FosterIncomeActivity) getActivity();
        activity.getJournalList();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mListView.setOnScrollListener(new OnScroll());

        fansAdapter = new FosterTwoAdapter(getActivity(), new FosterTwoAdapter.ButtonClickListener() {

            @Override
            public void onClick(String mOrderNum, String mState, CheckBox checkBox) {


            }
        });
        mListView.setAdapter(fansAdapter);

        // When NEEDS_PROXY is set, each touch also reports a zero scroll for this tab. Returning
        // false keeps normal list touch handling.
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

    public void update(ArrayList<Journal.JournalItem> values) {
        // fansAdapter is created in onActivityCreated, so the data must not arrive before that
        // step has run.
        fansAdapter.setData(values);
    }

    @Override
    public void adjustScroll(int scrollHeight) {
        // When the header height is 0 and the list is already past its first row, the scroll is
        // kept. Otherwise row mPosition is placed scrollHeight pixels from the top; for example,
        // 150 puts it 150 px down.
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
