package com.calmeno.clb.mvp.ui.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter of {@link ContactListViewImpl}: the rows are sorted by their index text, each row is
 * inflated from the given layout and filled by {@link #populateDataForRow}; as a
 * {@link SectionIndexer} it tells the list where each letter of the side index starts.
 */
public class ContactListAdapter extends ArrayAdapter<ContactItemInterface> implements SectionIndexer {

    static final String SECTIONS = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final int resource;
    private boolean inSearchMode = false;

    public ContactListAdapter(Context context, int resource, List<ContactItemInterface> items) {
        super(context, resource, items);
        this.resource = resource;
        // Sorting the caller's list keeps the positions the activity reads back in step with
        // what is shown.
        Collections.sort(items, new Comparator<ContactItemInterface>() {
            @Override
            public int compare(ContactItemInterface a, ContactItemInterface b) {
                int sa = sectionOf(a), sb = sectionOf(b);
                if (sa != sb) {
                    return sa - sb;
                }
                return indexText(a).compareTo(indexText(b));
            }
        });
    }

    public boolean isInSearchMode() {
        return inSearchMode;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
    }

    /** Fills one row; subclasses set their views here. */
    public void populateDataForRow(View parentView, ContactItemInterface item, int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup parentView;
        if (convertView instanceof LinearLayout) {
            parentView = (LinearLayout) convertView;
        } else {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater.from(getContext()).inflate(resource, row, true);
            parentView = row;
        }
        populateDataForRow(parentView, getItem(position), position);
        return parentView;
    }

    @Override
    public Object[] getSections() {
        String[] sections = new String[SECTIONS.length()];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = String.valueOf(SECTIONS.charAt(i));
        }
        return sections;
    }

    /** First row filed under the section, or under the nearest following one; -1 if none. */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            if (sectionOf(getItem(i)) >= section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount()) {
            return 0;
        }
        return sectionOf(getItem(position));
    }

    static String indexText(ContactItemInterface item) {
        String s = item == null ? null : item.getItemForIndex();
        return s == null ? "" : s.toUpperCase();
    }

    /** 1..26 for A..Z, 0 ("#") for anything else. */
    static int sectionOf(ContactItemInterface item) {
        String s = indexText(item);
        if (s.isEmpty()) {
            return 0;
        }
        int idx = SECTIONS.indexOf(s.charAt(0));
        return idx < 0 ? 0 : idx;
    }
}
