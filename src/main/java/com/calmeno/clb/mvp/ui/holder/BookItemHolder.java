/*
 * Shows one ledger entry inside a swipeable row: project name, date, signed amount, note, and a
 * type mark chosen from types "1" or "2". Tapping the main area opens the swipe layout. The edit
 * and delete buttons hand the clicked view itself to the holder's onClick, and the view id tells
 * the two apart. Fields that are empty in the item are mostly left as they were, so a recycled row
 * can keep earlier values.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TimeUtils;

public class BookItemHolder extends BaseHolder<Books> {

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
    @BindView(R.id.book_item1_do)
    LinearLayout layoutDo;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public BookItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();


        // main, edit and delete are found with findViewById rather than bound fields. If any of
        // these ids is missing, findViewById returns null and setOnClickListener throws.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // swipeItemLayout is read when the tap happens, not when the listener is created.
                swipeItemLayout.open();
            }
        });
        // edit and delete are forwarded to the holder's own click handling
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookItemHolder.this.onClick(view);
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookItemHolder.this.onClick(view);
            }
        });
    }

    @Override
    public void setData(Books data, int position) {
        // For example, amount "12.5" with types "1" shows "金额 -12.5", and with types "2" shows "金额
        // +12.5". An empty amount, or any other types value, leaves the previous amount text.
        if (!TextUtils.isEmpty(data.amount)) {
            if (TextUtils.equals(data.types, "1")) {
                tvAmount.setText("金额 -" + data.amount);
            } else if (TextUtils.equals(data.types, "2")) {
                tvAmount.setText("金额 +" + data.amount);
            }
        }
        if (!TextUtils.isEmpty(data.projectname)) {
            tvTitle.setText(data.projectname);
        }
        if (!TextUtils.isEmpty(data.times)) {
            // times is passed as a string to TimeUtils.getYMDFromLong for date formatting.
            tvTimes.setText(TimeUtils.getYMDFromLong(data.times));
        }
        // Unlike title, time and amount, the note is always reset. An entry without a note
        // therefore never shows another entry's note.
        if (!TextUtils.isEmpty(data.note)) {
            tvNote.setText(data.note);
        } else {
            tvNote.setText("");
        }

        // Any types value other than "1" or "2" leaves tvType unchanged.
        if (TextUtils.equals(data.types, "1")) {
            tvType.setText("支");
        } else if (TextUtils.equals(data.types, "2")) {
            tvType.setText("收");
        }
    }

    @Override
    protected void onRelease() {

    }

}
