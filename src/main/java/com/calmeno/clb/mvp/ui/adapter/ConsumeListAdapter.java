/*
 * Shows the lines of a current consumption (a bill) in a ListView and lets the user edit quantity,
 * sale price, discount ratio, subtotal, original price, the gift flag and the seller list of each
 * line. The adapter does not apply any edit itself. Dialogs validate the input and pass it to the
 * ItemClick listener, and the caller then pushes the recalculated line back through
 * updateItem(CurrentConsume) or the seller list through updateItem(int, ArrayList). The data list
 * is owned by the adapter. calculate and getMoney sum the amount strings for totals.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.Seller;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumeListAdapter extends BaseAdapter {
    private final LayoutInflater mLayoutInflater;
    /**
     * Receives every edit and click from the rows; getView calls it without a null check, so it
     * must be non-null.
     */
    ItemClick Listener;

    private Context mContext;

    /**
     * Never reassigned, so getData returns the live list and changes made through it are visible
     * to the adapter once notifyDataSetChanged runs.
     */
    private ArrayList<CurrentConsume> data = new ArrayList<>();

    public ArrayList<CurrentConsume> getData() {
        return data;
    }

    /**
     * A null or empty list is ignored and the old rows stay; clearData is the way to empty the
     * adapter.
     */
    public void updateData(List<CurrentConsume> newData) {
        if (newData != null && newData.size() > 0) {
            data.clear();
            data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public ConsumeListAdapter(Context context, ItemClick listener) {
        mLayoutInflater = LayoutInflater.from(context);
        this.Listener = listener;

        this.mContext = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    /**
     * The id string is parsed with Long.valueOf, so a non-numeric id throws NumberFormatException.
     * A position past the end returns 0 instead of failing.
     */
    @Override
    public long getItemId(final int position) {
        if (position < data.size()) return Long.valueOf(data.get(position).id);
        return 0;
    }

    /**
     * Callbacks receive the line id as a long (parsed from the string id) and an already validated
     * number. The seller-list click receives the raw id string and the row position.
     */
    public interface ItemClick {
        void onClick(String id, int position, CurrentConsume model);

        void changeNumbers(long id, int number);

        void changePrices(long id, float price);

        void changeRatio(long id, float ratio);

        void changeAmount(long id, float amount);

        void changeAriginal(long id, float price);

        void onClickSong(long id);
    }

    /**
     * Caches the row's views in the convertView tag so recycled rows skip the findViewById calls.
     */
    static class ViewHolder {

        public TextView tvTitle;
        public TextView tvNumber;
        public TextView tvPrice;
        public TextView tvRatio;
        public TextView tvAmount;
        public CheckBox cbSong;
        public TextView tvXSY;
        public TextView consume_ori_price;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Every listener below is set again on each call, so on a recycled view it captures this
        // call's model and position and not those of the row that used the view before.
        final CurrentConsume model = (CurrentConsume) getItem(position);
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.consume_item, parent, false);
            vh = new ViewHolder();
            vh.tvTitle = (TextView) convertView.findViewById(R.id.consume_item_name);
            vh.tvNumber = (TextView) convertView.findViewById(R.id.consume_item_number);
            vh.tvPrice = (TextView) convertView.findViewById(R.id.consume_item_price);
            vh.tvRatio = (TextView) convertView.findViewById(R.id.consume_item_ratio);
            vh.tvAmount = (TextView) convertView.findViewById(R.id.consume_item_amount);
            vh.cbSong = (CheckBox) convertView.findViewById(R.id.consume_item_zs);
            vh.tvXSY = (TextView) convertView.findViewById(R.id.consume_item_xsy);
            vh.consume_ori_price = (TextView) convertView.findViewById(R.id.consume_ori_price);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }



        // Type codes map to label suffixes: "0", "9", "10", "2" and "14" each have their own
        // suffix, and any other code falls back to the service label. For "10" the suffix comes
        // from AppUtils.getQuchongType1(medicine_type), and its "暂无" result is replaced by the
        // generic deworming label.
        if (model.type.equals("0")) {
            vh.tvTitle.setText(model.name + "(商品)");
        } else if (model.type.equals("9")) {

            vh.tvTitle.setText(model.name + "(疫苗)");
        } else if (model.type.equals("10")) {
            if (AppUtils.getQuchongType1(model.medicine_type).equals("暂无")) {
                vh.tvTitle.setText(model.name + "(驱虫)");
            } else {
                vh.tvTitle.setText(model.name + "(" + AppUtils.getQuchongType1(model.medicine_type) + ")");
            }
        } else if (model.type.equals("2")) {
            vh.tvTitle.setText(model.name + "(寄养)");

        } else if (model.type.equals("14")) {
            vh.tvTitle.setText(model.name + "(活体)");

        } else {
            vh.tvTitle.setText(model.name + "(服务)");
        }
        vh.tvNumber.setText("x " + model.numbers);
        vh.tvPrice.setText("销售价 " + model.prices);
        // ratio must be a numeric string: "85" becomes "85.00%" and "12.345" becomes "12.35%". A
        // non-numeric ratio makes Double.valueOf throw.
        String ratio = String.format("%.2f", Double.valueOf(model.ratio));
        vh.tvRatio.setText("折扣率 " + ratio + "%");
        vh.tvAmount.setText("小计 " + model.amount);
        vh.consume_ori_price.setText("原价 " + model.ori_price);
        // The checkbox is set explicitly in both branches because a recycled row may still hold
        // the previous line's state.
        if (TextUtils.equals(model.isgift, "1")) {
            vh.cbSong.setChecked(true);
        } else {
            vh.cbSong.setChecked(false);
        }

        // Editing the original price depends on the store setting ori_price being 1, not on a
        // permission code. Otherwise an alert explains that the feature is off.
        vh.consume_ori_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (UserManage.getInstance().getSetting().ori_price == 1) {

                    DialogUtil.showCommonEdit(v.getContext(), "请输入价格", model.ori_price, new DialogUtil.listenerData() {
                        @Override
                        public void ok(String value) {
                            if (!PatternUtils.isFloat(value)) {
                                Toast.makeText(v.getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Listener.changeAriginal(Long.valueOf(model.id), Float.valueOf(value));
                        }
                    });
                } else {
                    UiUtils.alertShowCommon(mContext, "未开启修改原价");
                }


            }
        });

        final ViewHolder vh2 = vh;
        // A click has already toggled the box before this runs. Without permission "151" the
        // toggle is reversed so the box matches the model again; with it, the listener decides the
        // new gift state.
        vh.cbSong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!Permission.checkAccess(mContext, UserManage.getInstance().getAuthList(), "151")) {
                    vh2.cbSong.setChecked(!vh2.cbSong.isChecked());
                    return;
                }

                Listener.onClickSong(Long.valueOf(model.id));
            }
        });
        // The quantity dialog has no permission check. Input must pass PatternUtils.isNumber
        // before Integer.valueOf parses it.
        vh.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogUtil.showCommonEdit(v.getContext(), "请输入数量", model.numbers, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String value) {
                        if (!PatternUtils.isNumber(value)) {
                            Toast.makeText(v.getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Listener.changeNumbers(Long.valueOf(model.id), Integer.valueOf(value));

                    }
                });
            }
        });

        vh.tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price, ratio and amount editing are gated by permission codes "148", "147" and
                // "149". When the check fails the dialog is not shown; any message comes from
                // Permission.checkAccess.
                if (!Permission.checkAccess(mContext, UserManage.getInstance().getAuthList(), "148"))
                    return;
                DialogUtil.showCommonEdit(v.getContext(), "请输入价格", model.prices, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String value) {
                        if (!PatternUtils.isFloat(value)) {
                            Toast.makeText(v.getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Listener.changePrices(Long.valueOf(model.id), Float.valueOf(value));
                    }
                });
            }
        });
        vh.tvRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Permission.checkAccess(mContext, UserManage.getInstance().getAuthList(), "147"))
                    return;
                // The dialog is prefilled with the same two-decimal form the row shows, so "85"
                // opens as "85.00".
                String str = String.format("%.2f", Double.valueOf(model.ratio));

                DialogUtil.showCommonEdit(v.getContext(), "请输入折扣", str, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String value) {
                        if (!PatternUtils.isFloat(value)) {
                            Toast.makeText(v.getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Listener.changeRatio(Long.valueOf(model.id), Float.valueOf(value));


                    }
                });
            }
        });
        vh.tvAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Permission.checkAccess(mContext, UserManage.getInstance().getAuthList(), "149"))
                    return;

                DialogUtil.showCommonEdit(v.getContext(), "请输入总价", model.amount, new DialogUtil.listenerData() {
                    @Override
                    public void ok(String value) {
                        if (!PatternUtils.isFloat(value)) {
                            Toast.makeText(v.getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Listener.changeAmount(Long.valueOf(model.id), Float.valueOf(value));


                    }
                });
            }
        });
        // Reset first because a recycled row may still show the previous line's sellers.
        vh.tvXSY.setText("");
        // Only sellers with a price, a name and an id are listed. For sellers A priced 10 and B
        // priced 20 the loop builds "A(10),B(20)," and the substring drops the final comma, giving
        // "A(10),B(20)".
        if (model.managerlist != null && model.managerlist.size() > 0) {
            String name = "";
            for (Seller s : model.managerlist) {
                if (!TextUtils.isEmpty(s.price) && !TextUtils.isEmpty(s.manager_name) && !TextUtils.isEmpty(s.managerid)) {
                    name += (s.manager_name + "(" + s.price + ")" + ",");
                }
            }
            // When no seller qualifies the text stays empty.
            if (!TextUtils.isEmpty(name)) {
                vh.tvXSY.setText(name.substring(0, name.lastIndexOf(",")));
            }

        }
        vh.tvXSY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConsumeListAdapter.this.Listener.onClick(model.id, position, model);
            }
        });

        return convertView;
    }

    /**
     * Replaces the seller list of the line at position in place, creating the list if the line has
     * none. The adapter is refreshed even when position is out of range or managerlist is null and
     * nothing changed.
     */
    public void updateItem(int position, ArrayList<Seller> managerlist) {

        if (position < data.size() && managerlist != null) {
            CurrentConsume current = data.get(position);
            if (current.managerlist == null) current.managerlist = new ArrayList<Seller>();
            current.managerlist.clear();
            current.managerlist.addAll(managerlist);
        }
        notifyDataSetChanged();
    }

    /**
     * Sums the amount strings of all lines. Empty amounts are skipped, so "10.5", "" and "4" give
     * 14.5; a non-numeric amount throws NumberFormatException.
     */
    public float calculate() {
        float money = 0;
        if (data != null) {
            for (CurrentConsume c : data) {

                if (!TextUtils.isEmpty(c.amount))
                    money += Float.valueOf(c.amount);
            }
        }
        return money;
    }

    /**
     * Finds the first line whose id matches and copies the edited numeric fields and the gift flag
     * onto it. The name, type and original price are kept. A model with no matching id changes
     * nothing but still refreshes the list.
     */
    public void updateItem(CurrentConsume model) {
        for (int i = 0; i < data.size(); i++) {
            CurrentConsume current = data.get(i);
            if (TextUtils.equals(current.id, model.id)) {
                current.numbers = model.numbers;
                current.prices = model.prices;
                current.ratio = model.ratio;
                current.amount = model.amount;
                current.isgift = model.isgift;

                // With exactly one seller, that seller's share is kept equal to the line amount.
                // With several sellers the shares are left for the user to reassign.
                if (current.managerlist != null && current.managerlist.size() == 1) {

                    current.managerlist.get(0).price = model.amount;//针对性更新业绩的时候需要
                }
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sums amount only for lines whose type string equals type, so getMoney("0") totals the lines
     * that get the goods suffix. Empty amounts are skipped as in calculate.
     */
    public float getMoney(String type) {
        float sum = 0;
        for (CurrentConsume c : data) {
            if (TextUtils.equals(type, c.type)) {
                if (!TextUtils.isEmpty(c.amount)) {
                    sum += Float.valueOf(c.amount);
                }
            }
        }
        return sum;
    }

    /**
     * The only method that empties the list; updateData ignores an empty input.
     */
    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }
}
