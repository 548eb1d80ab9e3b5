/*
 * Feeds a ListView with one row per MenusBean. It picks a compact or normal row layout by screen
 * size, but only when a row is first inflated. Rows are recycled through a ViewHold stored as the
 * view's tag, so the findViewById lookups run only for new rows. The adapter holds the caller's
 * list by reference, and update swaps that reference and calls notifyDataSetChanged to redraw.
 */
package com.calmeno.clb.t2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.t2.utils.ScreenManager;

import java.util.List;

public class PresentMenusAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenusBean> mMenus;

    public PresentMenusAdapter(Context context, List<MenusBean> menus) {
        mContext = context;
        mMenus = menus;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list draws nothing instead of failing.
        return mMenus == null ? 0 : mMenus.size();
    }

    @Override
    public Object getItem(int position) {
        return mMenus == null ? null : mMenus.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order rather than the row's content.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold hold;
        View view;
        if (convertView == null) {
            hold = new ViewHold();
            // The layout choice is made only here; a recycled convertView keeps whichever layout
            // it was inflated with.
            if (ScreenManager.getInstance().isMinScreen()){
                view = LayoutInflater.from(mContext).inflate(R.layout.menus_presentation_min_layout, null);
            }else {
                view = LayoutInflater.from(mContext).inflate(R.layout.menus_presentation_layout, null);
            }

            hold.tvId = view.findViewById(R.id.tvId);
            hold.tvName = view.findViewById(com.calmeno.tatavet.R.id.tvName);
            hold.tvType = view.findViewById(com.calmeno.tatavet.R.id.tvType);
            hold.tvNumber = view.findViewById(R.id.tvNumber);
            hold.tvYJ = view.findViewById(R.id.tvYuanJia);
            hold.tvZK = view.findViewById(R.id.tvZheKou);
            hold.tvSJ = view.findViewById(R.id.tvShouJia);
            hold.tvXJ = view.findViewById(R.id.tvXiaoJi);
            view.setTag(hold);
        } else {
            view = convertView;
            hold = (ViewHold) view.getTag();
        }

        hold.tvId.setText(mMenus.get(position).id);
        hold.tvName.setText(mMenus.get(position).name);
        // A null or empty number leaves the text blank instead of showing a bare prefix; "3" is
        // shown as "x 3".
        if (!TextUtils.isEmpty(mMenus.get(position).number)) {
            hold.tvNumber.setText("x " + mMenus.get(position).number);
        } else {
            hold.tvNumber.setText("");
        }
        String s = mMenus.get(position).type;
        // Known type codes map to fixed labels, and any other non-empty code falls through to the
        // final else label.
        if (TextUtils.equals("0", s)) {
            hold.tvType.setText("商品");
        } else if (TextUtils.equals("9", s)) {
            hold.tvType.setText("疫苗商品");
        } else if (TextUtils.equals("10", s)) {
            hold.tvType.setText("驱虫商品");
        } else if (TextUtils.equals("2", s)) {
            hold.tvType.setText("寄养");
        } else if (TextUtils.equals("14", s)) {
            hold.tvType.setText("活体");
        } else {
            hold.tvType.setText("服务");
        }
        // Runs after the chain so that a null or empty type clears the label the else branch has
        // just set.
        if(TextUtils.isEmpty(s)){
            hold.tvType.setText("");
        }
        hold.tvYJ.setText(mMenus.get(position).yuanJia);
        if (!TextUtils.isEmpty(mMenus.get(position).zheKou)) {
            // parseDouble throws NumberFormatException on non-numeric text, which is not caught in
            // this method. "12.5" becomes "12.50%", and String.format uses the default locale for
            // the decimal separator.
            double zk = Double.parseDouble(mMenus.get(position).zheKou);
            String f = String.format("%.2f", zk);
            hold.tvZK.setText(f + "%");
        } else {
            hold.tvZK.setText("");
        }
        hold.tvSJ.setText(mMenus.get(position).shouJia);
        hold.tvXJ.setText(mMenus.get(position).xiaoJi);
        return view;
    }

    class ViewHold {
        private TextView tvId, tvName, tvType, tvNumber, tvYJ, tvZK, tvSJ, tvXJ;
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show after the next redraw.
     */
    public void update(List<MenusBean> menus) {
        this.mMenus = menus;
        notifyDataSetChanged();
    }

}
