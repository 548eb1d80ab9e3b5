/*
 * Binds one store row and wires its tap and action buttons. The constructor reads a mode string
 * from the caller and, once per holder, shows or hides the edit, change, clear and delete buttons
 * for that mode. It also sets how a tap on the main area reveals the actions: a bottom bar toggles
 * on tablets, and the swipe layout opens elsewhere. setData fills the name, the main or branch
 * label, phone, address and date on every bind, and decides again whether delete shows, from
 * parentid and the mode.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class StoreItemHolder extends BaseHolder<Store> {
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_shop_name)
    TextView tvShopName;
    @BindView(R.id.item_parentid)
    TextView tvParent;
    @BindView(R.id.item_telephone)
    TextView tvPhone;
    @BindView(R.id.item_address)
    TextView tvAddress;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.delete)
    Button btnDelete;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Mode string from the caller. Only "切换店铺" and "店铺管理" change which buttons show; any other
     * value, including null, leaves the layout's own visibility.
     */
    private String from;

    public StoreItemHolder(final View itemView, String from) {
        super(itemView);
        this.from = from;
        // The application context must be the framework's App, or this cast throws
        // ClassCastException.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a tablet the tapped view's tag holds the open state. The first tap finds the
                // tag null, sets it to "1" and shows ll_bottom; the next tap finds "1", sets ""
                // and hides it. On other devices the tap only opens the swipe layout and is not
                // forwarded to the holder's onClick.
                if (AppUtils.isPad(itemView.getContext())) {
                    Log.e("print", "onClick: -------");
                    // 如果是平板，判断是否打开或关闭
                    if (v.getTag() != null && v.getTag().equals("1")) {
                        v.setTag("");
                        itemView.findViewById(R.id.ll_bottom).setVisibility(View.GONE);
                    } else {
                        v.setTag("1");
                        itemView.findViewById(R.id.ll_bottom).setVisibility(View.VISIBLE);
                    }
                } else {
                    swipeItemLayout.open();
                }
            }
        });

        // The change, clear, delete and edit buttons all forward the tapped view to the inherited
        // onClick, so whoever receives it must tell them apart from that view.
        itemView.findViewById(R.id.change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreItemHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreItemHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreItemHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreItemHolder.this.onClick(v);
            }
        });

        // "切换店铺" leaves only change visible, while "店铺管理" shows edit and clear. This runs once in
        // the constructor, so a recycled row keeps the mode it was built with.
        if (TextUtils.equals(from, "切换店铺")) {
            itemView.findViewById(R.id.edit).setVisibility(View.GONE);
            itemView.findViewById(R.id.change).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.clear).setVisibility(View.GONE);
            itemView.findViewById(R.id.delete).setVisibility(View.GONE);
        } else if (TextUtils.equals(from, "店铺管理")){ // 从店铺管理
            itemView.findViewById(R.id.change).setVisibility(View.GONE);
            itemView.findViewById(R.id.edit).setVisibility(View.VISIBLE);
            itemView.findViewById(R.id.clear).setVisibility(View.VISIBLE);
            // Delete is shown here only when the current user's shop_level equals
            // Constants.LevelQJ; getUser() must return a user at this point.
            if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelQJ)) { // 旗舰店可以删除
                itemView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setData(Store data, int position) {
        // A non-empty shopname wins; otherwise shop_name is used as it is, even when it is empty
        // too.
        if (!TextUtils.isEmpty(data.shopname)) {
            tvShopName.setText(data.shopname);
        } else {
            tvShopName.setText(data.shop_name);
        }

        // A parentid of exactly "0" is labelled "主店" and hides delete; any other value, null
        // included, is labelled "分店" and shows it. btnDelete is set this way on every bind,
        // whatever the constructor chose for R.id.delete.
        if (TextUtils.equals(data.parentid, "0")) {
            tvParent.setText("主店");
            btnDelete.setVisibility(View.GONE);
        } else {
            tvParent.setText("分店");
            btnDelete.setVisibility(View.VISIBLE);
        }

        // Empty fields clear the old text, so a recycled row never shows a previous store's
        // phone, address or time.
        if (!TextUtils.isEmpty(data.telephone)) {
            tvPhone.setText(data.telephone);
        } else {
            tvPhone.setText("");
        }

        if (!TextUtils.isEmpty(data.address)) {
            tvAddress.setText(data.address);
        } else {
            tvAddress.setText("");
        }

        if (!TextUtils.isEmpty(data.inputtime)) {
            tvTime.setText(TimeUtils.getYMDFromLong(data.inputtime));
        } else {
            tvTime.setText("");
        }

        // In "切换店铺" mode delete is hidden again after the parentid step, so it stays hidden for
        // branch stores too. The isEmpty check keeps a null mode away from equals.
        if (!TextUtils.isEmpty(from)) {
            if (from.equals("切换店铺")) {
                btnDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRelease() {

    }
}
