/*
 * Reads its arguments once in initData, copies each CashierConsumeGiftList out of the serialized
 * list into events, and binds that list to a RecyclerView with two-line rows. The key taken from
 * the arguments decides, at bind time, which condition text each row shows. Nothing shown here
 * comes through the presenter; all of it comes from the arguments.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierPhoneEventComponent;
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventContract;
import com.calmeno.clb.mvp.model.entity.CashierConsumeGiftList;
import com.calmeno.clb.mvp.presenter.NewCashierPhoneEventPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of NewCashierPhoneEventActivity: the promotions the current bill qualifies for, handed
 * over in argument "data"; argument "key" tells gift promotions ("1", 满X赠) from trade-up ones
 * ("2", 满X加Y换购). Each shows its name, its condition and its note.
 */
public class NewCashierPhoneEventFragment extends BaseFragment<NewCashierPhoneEventPresenter> implements NewCashierPhoneEventContract.View {
    /**
     * Filled only in initData; the adapter wraps this same list.
     */
    private final List<CashierConsumeGiftList> events = new ArrayList<>();
    /**
     * Stays "1", the gift wording, when the argument is missing or empty.
     */
    private String key = "1";

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierPhoneEventComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cashier_phone_event, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // Only a non-empty key replaces the default.
            if (!TextUtils.isEmpty(args.getString("key"))) {
                key = args.getString("key");
            }
            Object data = args.getSerializable("data");
            // A payload that is not a List, and any element of another type, is skipped without
            // error, so a wrong payload gives an empty list instead of a ClassCastException.
            if (data instanceof List) {
                for (Object item : (List<?>) data) {
                    if (item instanceof CashierConsumeGiftList) {
                        events.add((CashierConsumeGiftList) item);
                    }
                }
            }
        }
        // getView() is dereferenced here, so this needs the layout from initView to be attached to
        // the fragment already.
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new BaseQuickAdapter<CashierConsumeGiftList, BaseViewHolder>(android.R.layout.simple_list_item_2, events) {
            @Override
            protected void convert(BaseViewHolder helper, CashierConsumeGiftList item) {
                // With key "2", a row with min 100 and add 10 reads （满100加10换购）; with any other
                // key it reads （满100赠）.
                String condition = "2".equals(key)
                        ? "（满" + item.getMin_amount() + "加" + item.getAdd_amount() + "换购）"
                        : "（满" + item.getMin_amount() + "赠）";
                helper.setText(android.R.id.text1, item.getName() + condition);
                // An empty note leaves the second line blank instead of showing an empty label.
                helper.setText(android.R.id.text2, TextUtils.isEmpty(item.getNote()) ? "" : "备注：" + item.getNote());
            }
        });
    }
}
