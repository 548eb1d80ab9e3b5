/*
 * Flattens a list of sections into one RecyclerView list: each section takes one header position
 * followed by one position per tag. A single footer comes after the last section when hasFoot is
 * set and there is at least one section. getItemCount, getItemViewType, locate and sectionOfHeader
 * each walk the sections in order using this same layout, so they must change together. Choices
 * are kept as isChecked on the TagInfo objects the adapter was given, and each change calls
 * notifyDataSetChanged so that every row is rebound.
 */
package com.calmeno.clb.mvp.ui.adapter.seach;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter panel of the list screens: sections of choices (suppliers, categories ...), each a
 * title over its tags laid out in a grid (see SectionedSpanSizeLookup), and an optional footer
 * with 重置 / 确定. One tag per section can be chosen; tapping it again clears it. update adds
 * sections (a section with the same tagsId is replaced), removeItem drops one.
 */
public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types; isFullRow reports headers and the footer as full-width rows and only tags as
     * grid cells.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;
    static final int TYPE_FOOTER = 2;

    private final Context context;
    /**
     * Display order is list order; a replaced section keeps its place.
     */
    private final List<HotelEntity.TagsEntity> sections = new ArrayList<>();
    /**
     * The footer is on by default and is turned off only through setHasFoot.
     */
    private boolean hasFoot = true;
    private SearChListener searChListener;
    private CheckListener checkListener;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    /** Adds the sections; a section whose tagsId is already shown replaces it. */
    public void update(List<HotelEntity.TagsEntity> list) {
        // A null list adds nothing, but the list still refreshes.
        if (list != null) {
            for (HotelEntity.TagsEntity section : list) {
                // Duplicates within one call also replace each other. For [A, B] both with tagsId
                // "1", A is appended and B then takes its place.
                int index = indexOf(section.tagsId);
                if (index >= 0) {
                    sections.set(index, section);
                } else {
                    sections.add(section);
                }
            }
        }
        notifyDataSetChanged();
    }

    private int indexOf(String tagsId) {
        // A null tagsId never matches, so such sections are always appended and removeItem cannot
        // drop them.
        if (tagsId == null) {
            return -1;
        }
        for (int i = 0; i < sections.size(); i++) {
            if (TextUtils.equals(tagsId, sections.get(i).tagsId)) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasTagsId(String tagsId) {
        return indexOf(tagsId) >= 0;
    }

    /** Drops the section with this tagsId. */
    public void removeItem(String tagsId) {
        int index = indexOf(tagsId);
        if (index >= 0) {
            sections.remove(index);
            notifyDataSetChanged();
        }
    }

    public void setHasFoot(boolean hasFoot) {
        this.hasFoot = hasFoot;
        notifyDataSetChanged();
    }

    /** The chosen tags of all sections. */
    public ArrayList<HotelEntity.TagsEntity.TagInfo> getChecked() {
        // Returned in section order, then in tag order within each section.
        ArrayList<HotelEntity.TagsEntity.TagInfo> checked = new ArrayList<>();
        for (HotelEntity.TagsEntity section : sections) {
            for (HotelEntity.TagsEntity.TagInfo tag : tags(section)) {
                if (tag.isChecked) {
                    checked.add(tag);
                }
            }
        }
        return checked;
    }

    public void clearChecked() {
        for (HotelEntity.TagsEntity section : sections) {
            for (HotelEntity.TagsEntity.TagInfo tag : tags(section)) {
                tag.isChecked = false;
            }
        }
        notifyDataSetChanged();
    }

    /** Clears the choice that a removed filter tag stood for: the tags whose tagId is the tag's id. */
    public void clearCheckedByTag(Tag removed) {
        for (HotelEntity.TagsEntity section : sections) {
            for (HotelEntity.TagsEntity.TagInfo tag : tags(section)) {
                // TextUtils.equals treats two nulls as equal, so a removed tag whose id is null
                // also clears every tag whose tagId is null.
                if (TextUtils.equals(tag.tagId, removed.id)) {
                    tag.isChecked = false;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSearChListener(SearChListener searChListener) {
        this.searChListener = searChListener;
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    private static List<HotelEntity.TagsEntity.TagInfo> tags(HotelEntity.TagsEntity section) {
        // Returns a fresh empty list for a null tagInfoList, so callers can iterate without null
        // checks; adding to that list changes nothing.
        return section.tagInfoList == null ? new ArrayList<HotelEntity.TagsEntity.TagInfo>() : section.tagInfoList;
    }

    // ------------------------------------------------------------------ positions

    @Override
    public int getItemCount() {
        // Example: sections of 3 and 2 tags with the footer on give (1+3)+(1+2)+1 = 8.
        int count = 0;
        for (HotelEntity.TagsEntity section : sections) {
            count += 1 + tags(section).size();
        }
        // With no sections there is no footer, even when hasFoot is set.
        return count + (hasFoot && !sections.isEmpty() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // For sections of 3 and 2 tags: position 0 is a header, 1–3 are items, 4 is a header, 5–6
        // are items and 7 is the footer.
        int p = position;
        for (HotelEntity.TagsEntity section : sections) {
            if (p == 0) {
                return TYPE_HEADER;
            }
            p--;
            if (p < tags(section).size()) {
                return TYPE_ITEM;
            }
            p -= tags(section).size();
        }
        // Any position past all the sections is reported as the footer.
        return TYPE_FOOTER;
    }

    /** Section and index of the tag at an adapter position; null for headers and the footer. */
    private int[] locate(int position) {
        // Position 5 with sections of 3 and 2 tags: section 0 takes 0–3, leaving p=1, which is the
        // next header. The decrement makes p=0, which is less than 2, giving {1, 0}.
        int p = position;
        for (int s = 0; s < sections.size(); s++) {
            if (p == 0) {
                return null;
            }
            p--;
            int size = tags(sections.get(s)).size();
            if (p < size) {
                return new int[]{s, p};
            }
            p -= size;
        }
        return null;
    }

    private HotelEntity.TagsEntity sectionOfHeader(int position) {
        int p = position;
        for (HotelEntity.TagsEntity section : sections) {
            if (p == 0) {
                return section;
            }
            // Skips this section's header and all of its tags in one step.
            p -= 1 + tags(section).size();
        }
        return null;
    }

    // ------------------------------------------------------------------ views

    private int dp(float value) {
        // The cast truncates, so 1.5 px becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            LinearLayout footer = new LinearLayout(context);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            footer.setPadding(dp(10), dp(16), dp(10), dp(16));
            TextView reset = button("重置", Color.parseColor("#333333"), Color.parseColor("#F2F2F2"));
            TextView ok = button("确定", Color.WHITE, Color.parseColor("#4095F7"));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1f);
            lp.setMargins(dp(6), 0, dp(6), 0);
            footer.addView(reset, lp);
            footer.addView(ok, new LinearLayout.LayoutParams(lp));
            reset.setOnClickListener(v -> {
                // The choices are read before clearing, so the listener receives what reset
                // removed and not an empty list.
                ArrayList<HotelEntity.TagsEntity.TagInfo> checked = getChecked();
                clearChecked();
                if (searChListener != null) {
                    searChListener.clickCancel(checked);
                }
            });
            ok.setOnClickListener(v -> {
                if (searChListener != null) {
                    // getChecked runs at click time, so it reflects the choices made since this
                    // view was created.
                    searChListener.clickOk(getChecked());
                }
            });
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        TextView text = new TextView(context);
        // Headers read left-aligned and tags centred in their cells.
        text.setGravity(viewType == TYPE_HEADER ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        RecyclerView.LayoutParams lp;
        if (viewType == TYPE_HEADER) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(Color.parseColor("#333333"));
            text.setPadding(dp(12), dp(12), dp(12), dp(6));
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(32));
            lp.setMargins(dp(6), dp(4), dp(6), dp(4));
        }
        text.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    private TextView button(String label, int textColor, int bgColor) {
        TextView button = new TextView(context);
        button.setText(label);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(textColor);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(bgColor);
        button.setBackground(bg);
        return button;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer's listeners were set when it was created and read the current state when
        // tapped, so there is nothing to bind here.
        int type = getItemViewType(position);
        if (type == TYPE_FOOTER) {
            return;
        }
        TextView text = (TextView) holder.itemView;
        if (type == TYPE_HEADER) {
            HotelEntity.TagsEntity section = sectionOfHeader(position);
            text.setText(section == null ? "" : section.tagsName);
            return;
        }
        // null cannot occur for an item position; the check guards against the list changing under
        // the view.
        int[] at = locate(position);
        if (at == null) {
            return;
        }
        final HotelEntity.TagsEntity section = sections.get(at[0]);
        final int index = at[1];
        final HotelEntity.TagsEntity.TagInfo tag = tags(section).get(index);
        text.setText(tag.tagName);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(4));
        bg.setColor(tag.isChecked ? Color.parseColor("#E8F2FE") : Color.parseColor("#F2F2F2"));
        if (tag.isChecked) {
            bg.setStroke(dp(1), Color.parseColor("#4095F7"));
        }
        text.setBackground(bg);
        text.setTextColor(tag.isChecked ? Color.parseColor("#4095F7") : Color.parseColor("#666666"));
        // section and index are captured at bind time; notifyDataSetChanged rebinds every row, so
        // no stale listener survives a change.
        text.setOnClickListener(v -> {
            // The new state is taken before siblings are cleared, since clearing resets this tag
            // too; a second tap on a chosen tag therefore leaves the section empty.
            boolean check = !tag.isChecked;
            for (HotelEntity.TagsEntity.TagInfo other : tags(section)) {
                other.isChecked = false;
            }
            tag.isChecked = check;
            notifyDataSetChanged();
            if (checkListener != null) {
                // index is the tag's place within its section, not the adapter position.
                checkListener.checkChange(index, check, section.tagsId);
            }
        });
    }

    boolean isFullRow(int position) {
        return getItemViewType(position) != TYPE_ITEM;
    }

    /** The footer's buttons: 确定 with the chosen tags, 重置 with those it cleared. */
    public interface SearChListener {
        void clickOk(ArrayList<HotelEntity.TagsEntity.TagInfo> list);

        void clickCancel(ArrayList<HotelEntity.TagsEntity.TagInfo> list);
    }

    /** A tag was chosen or cleared: its index in its section, and the section's tagsId. */
    public interface CheckListener {
        void checkChange(int position, boolean isCheck, String tagsId);
    }
}
