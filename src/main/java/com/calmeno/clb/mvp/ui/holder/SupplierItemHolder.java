/*
 * Binds one supplier row and wires its main, delete and edit areas. Each tap forwards the tapped
 * view to the holder's inherited onClick, and a tap on the main area also opens the swipe layout.
 * setData writes the company name and date as they are and prefixes the contact and bank values
 * with a fixed label. Any field whose value is empty is cleared, so a recycled row shows no stale
 * text.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TimeUtils;

public class SupplierItemHolder extends BaseHolder<Supplier> {
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_name)
    TextView tvName;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_telephone)
    TextView tvTelephone;
    @BindView(R.id.item_contact)
    TextView tvContact;
    @BindView(R.id.item_phone)
    TextView tvPhone;
    @BindView(R.id.item_bank)
    TextView tvBank;
    @BindView(R.id.item_bankaccount)
    TextView tvBankCount;
    @BindView(R.id.item_banknumber)
    TextView tvBankNumber;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public SupplierItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        // The tap is forwarded first and the swipe layout opens after, so the receiver of onClick
        // runs before the actions slide into view.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierItemHolder.this.onClick(v);
                swipeItemLayout.open();
            }
        });

        // Delete and edit only forward the tapped view; the receiver must tell them apart from
        // that view.
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierItemHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Supplier data, int position) {
        // Each field is written only when non-empty; blank fields are cleared so a recycled row
        // does not keep the previous supplier's text.
        if (!TextUtils.isEmpty(data.companyname)) {
            tvName.setText(data.companyname);
        } else {
            tvName.setText("");
        }

        // A label is added only when a value exists. A telephone of "123" shows as "公司电话 123",
        // while an empty telephone leaves the view blank rather than showing the bare label.
        if (!TextUtils.isEmpty(data.telephone)) {
            tvTelephone.setText("公司电话 " + data.telephone);
        } else {
            tvTelephone.setText("");
        }
        if (!TextUtils.isEmpty(data.contact)) {
            tvContact.setText("联系人 " + data.contact);
        } else {
            tvContact.setText("");
        }
        if (!TextUtils.isEmpty(data.phone)) {
            tvPhone.setText("联系人电话 " + data.phone);
        } else {
            tvPhone.setText("");
        }

        // inputtime is passed to TimeUtils.getYMDFromLong with no label, unlike the contact and
        // bank fields.
        if (!TextUtils.isEmpty(data.inputtime)) {
            tvTime.setText(TimeUtils.getYMDFromLong(data.inputtime));
        } else {
            tvTime.setText("");
        }

        // Bank name, account name and account number follow the same label-or-blank rule, with the
        // labels "开户行 ", "开户名 " and "银行账号 ".
        if (!TextUtils.isEmpty(data.bank)) {
            tvBank.setText("开户行 " + data.bank);
        } else {
            tvBank.setText("");
        }
        if (!TextUtils.isEmpty(data.bankaccount)) {
            tvBankCount.setText("开户名 " + data.bankaccount);
        } else {
            tvBankCount.setText("");
        }
        if (!TextUtils.isEmpty(data.banknumber)) {
            tvBankNumber.setText("银行账号 " + data.banknumber);
        } else {
            tvBankNumber.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
