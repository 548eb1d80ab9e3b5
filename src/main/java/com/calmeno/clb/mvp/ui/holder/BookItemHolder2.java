/*
 * Shows one ledger entry in a plain, non-swiping row. The whole main area forwards its click to
 * the holder's onClick. Unlike BookItemHolder, it fills gaps with placeholders: an empty amount
 * shows a prompt text, and an unknown type shows "空".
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
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.utils.TimeUtils;

public class BookItemHolder2 extends BaseHolder<Books> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_times)
    TextView tvTimes;
    @BindView(R.id.item_amount)
    TextView tvAmount;
    @BindView(R.id.item_note)
    TextView tvNote;
    @BindView(R.id.item_type)
    TextView tvType;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public BookItemHolder2(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        // A missing main id makes findViewById return null, and this call throws.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookItemHolder2.this.onClick(view);
            }
        });
    }

    @Override
    public void setData(Books data, int position) {
        // For example, amount "8" with types "2" shows "金额 +8". With a non-empty amount and any
        // other types value, the old amount text stays.
        if (!TextUtils.isEmpty(data.amount)) {
            if (TextUtils.equals(data.types, "1")) {
                tvAmount.setText("金额 -" + data.amount);
            } else if (TextUtils.equals(data.types, "2")) {
                tvAmount.setText("金额 +" + data.amount);
            }
        } else {
            // The prompt appears whenever the amount is empty, whatever types holds.
            tvAmount.setText("快去记一笔吧 ~");
        }
        // Title and time are only overwritten when present. A recycled row can keep old
        // values in them.
        if (!TextUtils.isEmpty(data.projectname)) {
            tvTitle.setText(data.projectname);
        }
        if (!TextUtils.isEmpty(data.times)) {
            tvTimes.setText(TimeUtils.getYMDFromLong(data.times));
        }
        if (!TextUtils.isEmpty(data.note)) {
            tvNote.setText(data.note);
        } else {
            tvNote.setText("");
        }

        // Every types value sets tvType here. Null or anything other than "1" or "2" shows "空", so
        // the mark is never left over from a recycled row.
        if (TextUtils.equals(data.types, "1")) {
            tvType.setText("支");
        } else if (TextUtils.equals(data.types, "2")) {
            tvType.setText("收");
        } else {
            tvType.setText("空");
        }
    }

    @Override
    protected void onRelease() {

    }

}
