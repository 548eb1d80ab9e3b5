/*
 * Specialises ContactListAdapter for city lists by writing each item's display info into the row's
 * city_name text.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.select.ContactItemInterface;
import com.calmeno.clb.mvp.ui.select.ContactListAdapter;

import java.util.List;

public class CityAdapter extends ContactListAdapter {

    public CityAdapter(Context context, int rowLayoutResId, List<ContactItemInterface> list) {
        super(context, rowLayoutResId, list);
    }

    @Override
    public void populateDataForRow(View parentView, ContactItemInterface listItem, int position) {
        View viewGroup = parentView.findViewById(R.id.info_row_container);
        ((TextView) viewGroup.findViewById(R.id.city_name)).setText(listItem.getDisplayInfo());
    }
}
