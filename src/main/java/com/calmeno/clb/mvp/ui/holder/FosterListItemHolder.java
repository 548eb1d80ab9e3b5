/*
 * Binds a foster-care record to a list row. The row shows the owner's name and phone, the pet's
 * name with a sex icon, breed, colour, age, start time, amount receivable and a note. It also
 * shows a summary line with days fostered and daily price. A Timer refreshes that summary every
 * second, and its task posts each update to a Handler so the views are touched on the handler's
 * thread, not the timer thread. Edit, delete and main-area taps are all reported through the base
 * holder's onClick. setData restarts the ticker on each bind; onRelease stops the task and timer
 * and drops the handler.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.Timer;
import java.util.TimerTask;

public class FosterListItemHolder extends BaseHolder<FosterInfo> {
    @BindView(R.id.foster_item_name)
    TextView tvName;
    @BindView(R.id.foster_item_phone)
    TextView tvPhone;
    @BindView(R.id.foster_item_pet)
    TextView tvPet;
    @BindView(R.id.foster_item_breedname)
    TextView tvBreedName;
    @BindView(R.id.foster_item_hrcolor)
    TextView tvColor;
    @BindView(R.id.foster_item_age)
    TextView tvAge;
    @BindView(R.id.foster_item_sum_time)
    TextView tvSumTime;
    @BindView(R.id.foster_item_stime)
    TextView tvSTime;
    @BindView(R.id.foster_item_sum_note)
    TextView tvNote;
    @BindView(R.id.foster_ys)
    TextView tvYS;

    /**
     * One Timer per holder, created with the object. onRelease cancels it and sets it to null, so
     * setData must not be called after release.
     */
    private Timer timer = new Timer();
    /**
     * Handler() uses the looper of the thread that constructs the holder. Runnables posted from
     * the timer thread run there.
     */
    private Handler handler = new Handler();
    /**
     * The task ticking for this row, or null when no start time was bound. It is kept so the next
     * bind or release can cancel it.
     */
    TimerTask task = null;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载网络图片的管理类

    public FosterListItemHolder(View itemView) {
        super(itemView);
        //可以在任何可以拿到 Application 的地方, 拿到 AppComponent, 从而得到用 Dagger 管理的单例对象
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // All three listeners forward to the same onClick. Only the view argument distinguishes
        // edit, delete and a tap on the row.
        itemView.findViewById(R.id.edit).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FosterListItemHolder.this.onClick(v);
                    }
                }
        );
        itemView.findViewById(R.id.delete).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FosterListItemHolder.this.onClick(v);
                    }
                }
        );
        itemView.findViewById(R.id.main).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FosterListItemHolder.this.onClick(v);
                    }
                }

        );
    }

    @Override
    public void setData(final FosterInfo data, int position) {
        tvName.setText(data.truename);
        tvPhone.setText(data.phone);
        Log.e("print", "setData:体重 "+data.weight );
        tvPet.setText(data.petname);
        // Sex "1" puts the xingbie_m icon at the right end of the pet name, and "2" puts the
        // xingbie_rm icon there. Any other value leaves the compound drawables as they were.
        if (TextUtils.equals(data.sex,"1")){
            Drawable drawable=tvPet.getContext().getResources().getDrawable(R.mipmap.xingbie_m);
            // setCompoundDrawables needs explicit bounds, so the icon is sized to its minimum
            // width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvPet.setCompoundDrawables(null, null, drawable, null);
        }else if (TextUtils.equals(data.sex,"2")){
            Drawable drawable=tvPet.getContext().getResources().getDrawable(R.mipmap.xingbie_rm);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
            tvPet.setCompoundDrawables(null, null, drawable, null);
        }
        tvPet.setCompoundDrawablePadding(5);

        tvBreedName.setText(data.breedname);
        tvColor.setText(data.hrcolor);
        // The years suffix is added only when age is present. An empty age clears the field.
        if (!TextUtils.isEmpty(data.age)) {
            tvAge.setText(data.age + "岁");
        } else {
            tvAge.setText("");
        }
        // The ticker is only started when a start time exists. Any earlier task is cancelled
        // first, with any tick it already posted, and its summary cleared, so a rebind never
        // leaves the previous data in the row.
        if (task != null) {
            task.cancel();
            task = null;
            handler.removeCallbacksAndMessages(null);
            tvSumTime.setText("");
        }
        if (!TextUtils.isEmpty(data.startime)){
            task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's own thread, so the text update is
                    // posted to the handler instead of touching the TextView here.
                    handler.post(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // Returns early if the view fields were nulled by unbind while
                                    // a tick was still queued.
                                    if (tvSumTime == null) {
                                        return;
                                    }
                                    if (null != data && !TextUtils.isEmpty(data.startime)) {
                                        TimeUtils.getTimeStrDate3(Long.parseLong(data.startime));

                                        // For example, utime 3 and price 50 give " 已寄养 3 天
                                        // 50/天", with the days part in colour #ff6b7d. The same
                                        // values are redrawn on every tick.
                                        TextViewUtil.fromHtml("</font><font color='#ff6b7d'> 已寄养 " + data.utime+" 天</font>"
                                                + "   " +data.price +"/天",tvSumTime);
                                    }

                                }
                            }
                    );
                }
            };
            // A delay of 0 runs the first tick at once, then every 1000 ms until the task is
            // cancelled.
            timer.schedule(task, 0, 1000);
        }
        tvYS.setText("应收 "+data.ys_amount);
        if (!TextUtils.isEmpty(data.startime)){
            // startime must parse as a long, both here and inside each tick.
            tvSTime.setText("开始时间 " + TimeUtils.getTimeStrDate3(Long.parseLong(data.startime)));
        }
        tvNote.setText(data.remark);

    }


    @Override
    protected void onRelease() {
        // Cancels this row's ticker before its Timer, then drops the handler. After this the
        // holder cannot start a new ticker.
        if (null != task) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler = null;
    }
}
