/*
 * Builds a bottom sheet in code from its own copy of the result list. It shows a title naming the
 * keyword, then a RecyclerView whose anonymous adapter renders each NewInventoryData as one
 * TextView. A "没有找到商品" note is added when the list is empty. A row tap hands that product to the
 * CustomPartShadow, if one is set by then, and dismisses the sheet. Because the list is copied in
 * the constructor, later changes to the caller's list do not reach the adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results of the stocktaking screen, from the bottom: "搜索“keyword”" over one row per
 * product (name, spec, bar code). Tapping a row hands the product to the CustomPartShadow and
 * closes the popup.
 */
public class NewAddPdSearchPopup extends BottomPopupView {
    /**
     * Never null: a null argument becomes an empty list, which triggers the empty note in
     * onCreate.
     */
    private final List<NewInventoryData> data;
    private final String keyword;
    /**
     * Read only when a row is tapped, so it can be set at any time before that.
     */
    private CustomPartShadow customPartShadow;

    public NewAddPdSearchPopup(@NonNull Context context, List<NewInventoryData> data, String keyword) {
        super(context);
        this.data = data == null ? new ArrayList<NewInventoryData>() : new ArrayList<>(data);
        this.keyword = keyword;
    }

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        // A null or empty keyword gives "搜索结果"; the keyword 牛奶 gives 搜索“牛奶”.
        title.setText(TextUtils.isEmpty(keyword) ? "搜索结果" : "搜索“" + keyword + "”");
        title.setTextSize(15);
        title.setTextColor(Color.parseColor("#333333"));
        // The 14dp value is also captured by the adapter for the row padding: full at the sides,
        // half above and below.
        int padding = (int) (14 * density);
        title.setPadding(padding, padding, padding, padding);
        box.addView(title);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setTextSize(14);
                row.setTextColor(Color.parseColor("#333333"));
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                NewInventoryData item = data.get(position);
                // A null name starts with an empty string. Name "Milk", spec "1L" and barcode
                // "123" give "Milk  1L" on the first line and "123" on the second. Empty parts add
                // nothing.
                StringBuilder text = new StringBuilder(item.getName() == null ? "" : item.getName());
                if (!TextUtils.isEmpty(item.getSpec())) {
                    text.append("  ").append(item.getSpec());
                }
                if (!TextUtils.isEmpty(item.getBarcode())) {
                    text.append("\n").append(item.getBarcode());
                }
                ((TextView) holder.itemView).setText(text);
                // The click handler is set again on every bind, and item is captured from this
                // bind, so a recycled row reports the product it currently shows.
                holder.itemView.setOnClickListener(v -> {
                    if (customPartShadow != null) {
                        customPartShadow.onCutomAdd(item);
                    }
                    // Runs whether or not a CustomPartShadow is set, so a tap always closes the
                    // sheet.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        box.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The note sits below the list; an empty list adds no rows, so only the title and the note
        // show.
        if (data.isEmpty()) {
            TextView empty = new TextView(context);
            empty.setText("没有找到商品");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, padding * 2, 0, padding * 2);
            box.addView(empty);
        }
        // Gravity BOTTOM pins the box to the bottom of the popup's frame.
        addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        box.setVisibility(View.VISIBLE);
    }

    /** A product was picked. */
    public interface CustomPartShadow {
        void onCutomAdd(NewInventoryData infoBean);
    }
}
