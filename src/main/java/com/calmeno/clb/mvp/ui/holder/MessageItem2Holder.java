/*
 * Shows one PetInfo as a row. setData copies owner name, nickname, breed name, phone and birthday
 * straight into text views, with no empty checks. Clicks on the send view go to the inherited
 * onClick with the tapped view.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetInfo;

public class MessageItem2Holder extends BaseHolder<PetInfo> {

    @BindView(R.id.message_two_user)
    TextView tvUser;
    @BindView(R.id.message_two_pet_name)
    TextView tvPetName;
    @BindView(R.id.message_two_pet_type)
    TextView tvPetType;
    @BindView(R.id.message_two_phone)
    TextView tvPhone;
    @BindView(R.id.message_two_date)
    TextView tvDate;
    @BindView(R.id.message_two_send)
    TextView tvSend;

    public MessageItem2Holder(View itemView) {
        super(itemView);

        // The listener is attached once in the constructor, since it does not depend on the bound
        // data. tvSend is found again here by the same id.
        itemView.findViewById(R.id.message_two_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageItem2Holder.this.onClick(v);
            }
        });
    }


    @Override
    public void setData(PetInfo data, int position) {
        // Values are set as given. Each call replaces the previous item's text, and a null value
        // shows as empty text in a TextView.
        tvUser.setText(data.getTruename());

        tvPetName.setText(data.getNickname());

        tvPetType.setText(data.getBreedname());

        tvPhone.setText(data.getPhone());

        tvDate.setText(data.getBirthday());

    }

    @Override
    protected void onRelease() {

    }
}
