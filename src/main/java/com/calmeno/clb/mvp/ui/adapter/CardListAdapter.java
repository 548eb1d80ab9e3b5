/*
 * Shows member cards as a checkable list and tracks which ones the user has selected. Rows are
 * appended through updateData. A checkbox click writes the check flag back into the shared data
 * list and reports the whole list to MyListener, and getCardId reads those flags to build a
 * comma-separated id string. clearCheck and clearData reset the flags or empty the list and
 * redraw. Cards whose canUse is not "1" are greyed out and keep their check state when clicked.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends BaseAdapter {

    private final LayoutInflater mLayoutInflater;
    /**
     * Backing list read by getView, the click handlers and getCardId; each CardInfo's check field
     * holds its selection state.
     */
    private ArrayList<CardInfo> data = new ArrayList<>();
    private CardListAdapter.MyListener itemClick;
    private Context context;

    public CardListAdapter(Context context, CardListAdapter.MyListener itemClick) {
        mLayoutInflater = LayoutInflater.from(context);
        this.itemClick = itemClick;
        this.context = context;
    }

    /**
     * Appends rather than replaces, so a caller wanting a fresh list calls clearData first; a null
     * or empty list returns early without a redraw.
     */
    public void updateData(List<CardInfo> cards) {
        if (cards == null || cards.size() <= 0)
            return;
        data.addAll(cards);
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of checked cards in list order, then drops the trailing comma: checked ids 3
     * and 7 build "3,7," and return "3,7". With nothing checked the string stays empty and no
     * substring is taken.
     */
    public String getCardId() {
        String card = "";
        for (CardInfo item : data) {
            if (item.check) {
                String input = card + item.id + ",";
                card = input;
            }
        }
        if (!TextUtils.isEmpty(card)) {
            card = card.substring(0, card.length() - 1);
        }
        return card;
    }

    /**
     * Only stores the flag and does not redraw, because the clicked CheckBox already shows the new
     * state.
     */
    private void changeCheck(int position, boolean isCheck) {
        LogUtils.d("isCheck" + isCheck);
        data.get(position).check = isCheck;
    }

    /**
     * Sets every card to the same state, so true selects all cards and false clears all of them.
     */
    public void clearCheck(boolean isCheck) {
        for (CardInfo item : data) {
            item.check = isCheck;
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CardInfo info = (CardInfo) getItem(position);
        CardListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.card_list_item, parent, false);
            holder = new CardListAdapter.ViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.card_item_name);
            holder.tvDes = (TextView) convertView.findViewById(R.id.card_item_des);
            holder.card_item_pat = (TextView) convertView.findViewById(R.id.card_item_pat);
            // Captured once while the row is fresh, before any grey is applied, so later binds of
            // this recycled row can restore the layout's own colors.
            holder.defaultTextColors = holder.checkBox.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (CardListAdapter.ViewHolder) convertView.getTag();
        }
        String strValidTime = "";
        if (!TextUtils.isEmpty(info.validtime)) {
            Log.e("print", "会员卡到期时间: " + info.validtime);
            if (!info.validtime.equals("false")) {
                // validtime is read as seconds since the epoch, so the current millisecond time is
                // divided by 1000 before comparing; an earlier time appends the expired marker.
                if (Long.valueOf(info.validtime) < System.currentTimeMillis() / 1000) {
                    strValidTime = "(过期)";
                }
            }
        }
        String petName = "";
        if (!TextUtils.isEmpty(info.allowpetname)) {
            petName = "(" + info.allowpetname + ")";
        }
        holder.checkBox.setText(Constants.getName(info.cardtype) + strValidTime + petName);
        // The text is cleared when allowpets is empty, so a recycled row does not keep the
        // previous card's value.
        if (!TextUtils.isEmpty(info.allowpets)) {
            holder.card_item_pat.setText("(" + info.allowpets + ")");

        } else {
            holder.card_item_pat.setText("");
        }

        final CardListAdapter.ViewHolder vh = holder;
        holder.checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click has already toggled the CheckBox by the time this runs. For a usable
                // card the new state is stored and the full list handed to the listener. Otherwise
                // the toggle is undone and an error dialog is shown.
                if (TextUtils.equals(info.canUse, "1")) {
                    changeCheck(position, ((CheckBox) v).isChecked());
                    itemClick.changed(data);
                } else {
                    vh.checkBox.setChecked(!vh.checkBox.isChecked());
                    UiUtils.alertShowError(context, "会员卡不可用");
                }
            }
        });

        // cardtype "0" shows the balance in yuan; any other type shows the remaining number of
        // uses.
        if (TextUtils.equals(info.cardtype, "0")) {//余额卡
            holder.tvDes.setText(info.balance + "元");
        } else {//剩余次数卡
            holder.tvDes.setText(info.scount + "次");
        }
        // Set on every bind because a recycled row still carries the previous card's checked
        // state.
        holder.checkBox.setChecked(info.check);
        // The grey is reset to the original colors for usable cards, so a recycled row does not stay grey.
        if (!TextUtils.equals(info.canUse, "1")) {
            holder.checkBox.setTextColor(Color.parseColor("#999999"));
        } else {
            holder.checkBox.setTextColor(holder.defaultTextColors);
        }
        return convertView;
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        public CheckBox checkBox;
        public TextView tvDes;
        public TextView card_item_pat;
        public ColorStateList defaultTextColors;
    }

    public interface MyListener{
        void changed(ArrayList<CardInfo> data);

        void onClick(boolean isFree, CardInfo info);
    }
}
