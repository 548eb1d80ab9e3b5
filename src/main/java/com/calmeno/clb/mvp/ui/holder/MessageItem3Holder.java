/*
 * Shows one Product as a row. setData puts the name and barcode into text views as they are, and
 * the unit, spec and numbers behind fixed labels. Each field is blanked when its value is empty. A
 * tap on the send view goes to the inherited onClick with the tapped view.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;

public class MessageItem3Holder extends BaseHolder<Product> {

    @BindView(R.id.message_three_name)
    TextView tvName;
    @BindView(R.id.message_three_code)
    TextView tvCode;
    @BindView(R.id.message_three_unit)
    TextView tvUnit;
    @BindView(R.id.message_three_spec)
    TextView tvSpet;
    @BindView(R.id.message_three_numbers)
    TextView tvNumbers;

    public MessageItem3Holder(View itemView) {
        super(itemView);

        // message_three_send is not a bound field, so it is looked up by id here. If the layout
        // lacks it, findViewById returns null and the constructor throws.
        itemView.findViewById(R.id.message_three_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageItem3Holder.this.onClick(v);
            }
        });
    }


    @Override
    public void setData(Product data, int position) {


        // Name and barcode show without a label, so an empty value leaves the view blank rather
        // than showing a bare label.
        if (!TextUtils.isEmpty(data.name)) {
            tvName.setText(data.name);
        } else {
            tvName.setText("");
        }

        if (!TextUtils.isEmpty(data.barcode)) {
            tvCode.setText(data.barcode);
        } else {
            tvCode.setText("");
        }

        if (!TextUtils.isEmpty(data.unit)) {
            // For unit "box" the view shows the label followed by "box". An empty unit shows
            // nothing, not even the label.
            tvUnit.setText("单位 " + data.unit + "");
        } else {
            tvUnit.setText("");
        }

        if (!TextUtils.isEmpty(data.spec)) {
            tvSpet.setText("规格 " + data.spec);
        } else {
            tvSpet.setText("");
        }

        // Empty fields are cleared, so a recycled row does not keep the previous product's
        // values for empty ones.
        if (!TextUtils.isEmpty(data.numbers)) {
            tvNumbers.setText("剩余数量 " + data.numbers + "");
        } else {
            tvNumbers.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
