/*
 * Keeps one list of name and amount rows per ratio and shows each list in its own RecyclerView,
 * through a two-line adapter that ratioAdapter builds. The lists exist from construction, and
 * onCreateView builds the adapters over those same list objects. So updateData may run before the
 * view exists: it fills the list and notifies only an adapter that has already been made. Each
 * row's percentage is worked out at bind time against the sum of its own list, and empty or
 * unparsable amounts count as zero.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NameValue;
import com.calmeno.clb.mvp.ui.activity.SalesStatisticsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费占比 page of the sales statistics (SalesStatisticsActivity): how spending splits over goods
 * categories and over services, each entry with its share of the total. The activity hands each
 * ratio in through updateData with its key (productratio / serviceratio). It also serves as a
 * chart selection listener that ignores selections.
 */
public class ConsumeProportionFragment extends Fragment implements OnChartValueSelectedListener {
    /**
     * Final and shared with productAdapter: updateData changes it in place instead of replacing
     * it, so the adapter always sees the current rows.
     */
    private final List<NameValue> productRatio = new ArrayList<>();
    private final List<NameValue> serviceRatio = new ArrayList<>();
    private BaseQuickAdapter<NameValue, BaseViewHolder> productAdapter;
    private BaseQuickAdapter<NameValue, BaseViewHolder> serviceAdapter;

    public static ConsumeProportionFragment newInstance() {
        return new ConsumeProportionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consume_proportion, container, false);
        // New adapters are made for each new view but wrap the same retained lists, so rows loaded
        // before the view was rebuilt show again.
        productAdapter = ratioAdapter(productRatio);
        serviceAdapter = ratioAdapter(serviceRatio);
        RecyclerView product = view.findViewById(R.id.recyclerview_product);
        product.setLayoutManager(new LinearLayoutManager(getContext()));
        product.setAdapter(productAdapter);
        RecyclerView service = view.findViewById(R.id.recyclerview_service);
        service.setLayoutManager(new LinearLayoutManager(getContext()));
        service.setAdapter(serviceAdapter);
        return view;
    }

    private static BaseQuickAdapter<NameValue, BaseViewHolder> ratioAdapter(List<NameValue> rows) {
        return new BaseQuickAdapter<NameValue, BaseViewHolder>(android.R.layout.simple_list_item_2, rows) {
            @Override
            protected void convert(BaseViewHolder helper, NameValue item) {
                // The total is summed over the whole list on every bind, one pass per row bound;
                // with amounts 30 and 70, the 30 row shows 30 * 100 / 100 = 30.0%.
                double total = 0;
                for (NameValue row : rows) {
                    total += parse(row.value);
                }
                // When the total is zero or below (for example all rows empty or unparsable),
                // every share shows 0.0% and nothing is divided by zero.
                double share = total > 0 ? parse(item.value) * 100 / total : 0;
                helper.setText(android.R.id.text1, item.name);
                // The amount is printed as received, not reformatted, while the share is rounded
                // to one decimal.
                helper.setText(android.R.id.text2, "¥" + item.value + "    " + String.format("%.1f%%", share));
            }
        };
    }

    /**
     * Null or empty text, and any text Double.parseDouble rejects, counts as 0, so a bad amount
     * never throws while binding.
     */
    private static double parse(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One ratio from the server: url tells which (productratio or serviceratio). */
    public void updateData(ArrayList<NameValue> list, String url) {
        // Any url other than PRODUCT_RATIO, null included, updates the service list.
        boolean product = TextUtils.equals(url, SalesStatisticsActivity.PRODUCT_RATIO);
        List<NameValue> rows = product ? productRatio : serviceRatio;
        // The list is replaced as a whole; a null list leaves it empty.
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        BaseQuickAdapter<NameValue, BaseViewHolder> adapter = product ? productAdapter : serviceAdapter;
        // Null before onCreateView; the rows still stay in the list and show once the adapter is
        // built.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Chart selections are ignored.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
