/*
 * Binds low-stock reminder entries: name, barcode, remind number, spec, current numbers, supplier
 * and an image. The image is requested through ImageUrl.setImageURL5, with the item name passed as
 * its source argument. convert looks up each view from the holder into a local variable of the
 * same name as an annotated field. As a result, convert writes only to those locals, and the
 * fields are filled only when NewInventoryLowRemindAdapter_ViewBinding runs.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewInventoryLowRemindEntity;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class NewInventoryLowRemindAdapter extends BaseQuickAdapter<NewInventoryLowRemindEntity, BaseViewHolder> {
    public NewInventoryLowRemindAdapter(List<NewInventoryLowRemindEntity> data) {
        super(R.layout.new_lowinventory_redmind_item, data);
    }

    /**
     * NewInventoryLowRemindAdapter_ViewBinding assigns these fields and nulls them again; inside
     * convert the same-named locals hide them.
     */
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.tv_barcode)
    TextView tvBarcode;
    @BindView(R.id.tv_remind_number)
    TextView tvRemindNumber;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_numbers)
    TextView tvNumbers;
    @BindView(R.id.tv_supplier_name)
    TextView tvSupplierName;

    @Override
    protected void convert(BaseViewHolder helper, NewInventoryLowRemindEntity item) {
        // Views are fetched from the holder on every bind, so each row writes into its own views
        // rather than into the adapter's fields.
        TextView tvName = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name);
        TextView tvBarcode = (TextView) helper.getView(com.calmeno.tatavet.R.id.tv_barcode);
        TextView tvRemindNumber = (TextView) helper.getView(R.id.tv_remind_number);
        TextView tvSpec = (TextView) helper.getView(R.id.tv_spec);
        TextView tvNumbers = (TextView) helper.getView(R.id.tv_numbers);
        TextView tvSupplierName = (TextView) helper.getView(R.id.tv_supplier_name);

        tvName.setText(item.getName());
        tvBarcode.setText(item.getBarcode());
        tvRemindNumber.setText(item.getRemind_number());
        tvSpec.setText(item.getSpec());
        tvNumbers.setText(item.getNumbers());
        // The supplier name is joined to a fixed label, while the other fields are set as plain
        // values.
        tvSupplierName.setText("供应商："+item.getSupplier_name());
        SelectableRoundedImageView iv = (SelectableRoundedImageView) helper.getView(R.id.iv);
        // The name, not a thumbnail field, is what setImageURL5 receives; what gets loaded depends
        // on that helper.
        ImageUrl.setImageURL5(mContext,iv, item.getName(), 0);
    }
}
