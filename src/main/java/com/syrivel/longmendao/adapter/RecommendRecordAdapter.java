/*
 * Lists the user's referrals in item_recommend_record rows with an avatar, a phone number and an
 * activation state. An activated referral shows a success label and any other referral shows a
 * waiting label, each in its own text color.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.MyReferralsBean;

import java.util.List;

public class RecommendRecordAdapter extends BaseQuickAdapter<MyReferralsBean.ReferralsBean,BaseViewHolder>{

    public RecommendRecordAdapter(@Nullable List<MyReferralsBean.ReferralsBean> data) {
        super(R.layout.item_recommend_record,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyReferralsBean.ReferralsBean item) {
        // A null avatar falls back to the bundled father image; setting that image explicitly also
        // overwrites whatever picture a recycled row showed before.
        if(item.getAvatar() !=null )
        Glide.with(mContext).load(item.getAvatar()).into((ImageView)helper.getView(R.id.img));
        else
            helper.setImageResource(R.id.img,R.mipmap.father);

        helper.setText(R.id.phone,item.getPhone());
        if(item.isActivated()){
            helper.setText(R.id.state,"激活成功");
            helper.setTextColor(R.id.state, Color.parseColor("#B3DC6F"));
        }else {
            helper.setText(R.id.state,"等待激活");
            helper.setTextColor(R.id.state, Color.parseColor("#F4667E"));
        }
    }
}
