/*
 * Drives a mixed feed of CardBean.CardsBean cards through BaseQuickAdapter's multi-type support.
 * The delegate maps content_type to a view type, each type bound to its own layout, and convert
 * fills the matching layout. Posts show the author, text, counters and follow and like state.
 * Products show a name, a cover and a description. Lectures show prices, stats, tags and a
 * three-page ViewPager whose selected page moves an indicator view. Taps on the delete, follow,
 * image and pager views are reported as child clicks to whoever listens on the adapter.
 */
package com.syrivel.longmendao.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.bean.CardBean;
import com.syrivel.longmendao.myview.emoji.ViewPagerAdapter;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareAdapter extends BaseQuickAdapter<CardBean.CardsBean, BaseViewHolder> {
    /**
     * Only compared with null. Lecture cards get their pager adapter, page listener and click
     * registration only when an activity was passed in.
     */
    private FragmentActivity activity;

    public SquareAdapter(@Nullable List<CardBean.CardsBean> data, FragmentActivity activity) {
        super(data);
        this.activity = activity;
        setMultiTypeDelegate(new MultiTypeDelegate<CardBean.CardsBean>() {
            @Override
            protected int getItemType(CardBean.CardsBean entity) {
                // Calling equals on the literal means a null content_type does not throw. It falls
                // through to type 0, the post layout, like any other unknown type.
                if ("lecture".equals(entity.getContent_type())) {

                    return 2;
                } else if ("product".equals(entity.getContent_type())) {
                    return 1;
                } else {
                    return 0;
                }
            }
        });
        // 第一步：绑定子 layout 文件
        getMultiTypeDelegate()
                .registerItemType(2, R.layout.item_square_lecture)
                .registerItemType(1, R.layout.item_square_product)
                .registerItemType(0, R.layout.item_my_dynamic);

    }


    /**
     * BaseQuickAdapter creates each holder from the layout registered for that item's type, so
     * getItemViewType() here matches the layout being filled.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final CardBean.CardsBean item) {
        // 第二步：步骤子 layout 类型
        switch (helper.getItemViewType()) {
            case 0:
                // With no avatar, the default image is set explicitly so a recycled row does not
                // keep the previous author's picture. getAuthor() itself must be non-null.
                Object author = item.getContent_object().getAuthor().getAvatar();
                if (author!=null) {
                    Glide.with(mContext)
                            .load(author.toString())
                            .into((ImageView) helper.getView(R.id.circleimageview_head_img));
                }else{
                    ((ImageView) helper.getView(R.id.circleimageview_head_img)).setImageResource(R.mipmap.father);
                }

//                判断是否为视频
                if ("video".equals(item.getContent_object().getPost_type())) {
                    // setGone's second argument means visible. Video posts hide the subtitle and
                    // show the play icon, and all other posts do the reverse.
                    helper.setGone(R.id.post_subtitle, false);
                    helper.setGone(R.id.post_video_play_icon, true);
                } else {
                    helper.setGone(R.id.post_subtitle, true);
                    helper.setGone(R.id.post_video_play_icon, false);
                }
//                帖子的标题和作者
                helper.setText(R.id.post_author, item.getContent_object().getAuthor().getNickname());
                // The "T" separating date and time in the created string becomes a space.
                helper.setText(R.id.post_time, item.getContent_object().getCreated().replace("T", " "));
                helper.setText(R.id.post_title, item.getContent_object().getTitle());
                helper.setText(R.id.post_subtitle, item.getContent_object().getContent());
                // Follow state comes from the account attached to the post, not from the author
                // object.
                if (item.getContent_object().getAccount().isFollowed()) {
                    helper.setText(R.id.post_btn_follow, "已关注");
                    helper.setTextColor(R.id.post_btn_follow, 0xff878787);
                } else {
                    helper.setText(R.id.post_btn_follow, "关注");
                    helper.setTextColor(R.id.post_btn_follow, 0xfff4667e);
                }
//                帖子图片
                Glide.with(mContext).load(item.getContent_object().getCover()).error(R.mipmap.null_icon).into((ImageView) helper.getView(R.id.post_picture));
                if (item.getContent_object().getAccount().isFollowed()) {
                    helper.setText(R.id.post_btn_follow, "已关注");
                    helper.setTextColor(R.id.post_btn_follow, ContextCompat.getColor(mContext, R.color.btn_color_dark));
                } else {
                    helper.setText(R.id.post_btn_follow, "关注");
                    helper.setTextColor(R.id.post_btn_follow, ContextCompat.getColor(mContext, R.color.btn_color));
                }
                // Counts are concatenated with "" because an int passed to setText would be taken
                // as a string resource id.
                helper.setText(R.id.tv_post_share, item.getContent_object().getStats().getShares() + "");
                helper.setText(R.id.tv_post_comment, item.getContent_object().getStats().getComments() + "");
                helper.setText(R.id.tv_post_like, item.getContent_object().getStats().getLikes() + "");
                if (item.getContent_object().getAccount().isLiked()) {
                    helper.setImageResource(R.id.iv_post_like, R.mipmap.thumbs_up_ed);
                } else {
                    helper.setImageResource(R.id.iv_post_like, R.mipmap.thumbs_up);
                }
                // Registered as child clicks so the adapter's child-click listener receives taps
                // on delete and follow together with this row's position.
                helper.addOnClickListener(R.id.square_delete);
                helper.addOnClickListener(R.id.post_btn_follow);

                break;
            case 1:
                helper.setText(R.id.square_title, item.getContent_object().getName());
                Glide.with(mContext)
                        .load(item.getContent_object().getCover())
                        .error(R.mipmap.null_icon)
                        .into((ImageView) helper.getView(R.id.img));
                helper.setText(R.id.text, item.getContent_object().getShort_description());
                helper.addOnClickListener(R.id.square_delete);
                helper.addOnClickListener(R.id.img);
                break;
            case 2:
                helper.setText(R.id.square_title, item.getContent_object().getTitle());
                // A sale price of 0 shows "限时免费" (limited-time free). Any other value goes through
                // PriceUtil.getPrice with a "￥" prefix.
                int price = item.getContent_object().getPrices().getSale_price();

                if (price == 0) {
                    helper.setText(R.id.square_price, "限时免费");
                } else {
                    helper.setText(R.id.square_price, "￥" + PriceUtil.getPrice(price));
                }

                int raw_price = item.getContent_object().getPrices().getRaw_price();

                // The original price shows, struck through, only when raw_price is non-zero. The
                // strike flag is OR-ed into the existing paint flags, so the other flags stay set.
                if (raw_price == 0) {
                    helper.setGone(R.id.square_subprice, false);

                } else {
                    helper.setGone(R.id.square_subprice, true);
                    TextView textView = helper.getView(R.id.square_subprice);
                    textView.setText("￥" + PriceUtil.getPrice(raw_price));
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                }
                // For example, 120 learners and 8 lessons show as "120人学习|8课", and a rate of 98
                // shows "好评率98%".
                helper.setText(R.id.square_buy_count, item.getContent_object().getStats().getLearners() + "人学习" + "|" + item.getContent_object().getStats().getLessons() + "课");
                helper.setText(R.id.square_good_say, "好评率" + item.getContent_object().getStats().getRate() + "%");
                RecyclerView tags = (RecyclerView) helper.getView(R.id.square_tags);
                TagAdapter tagAdapter = new TagAdapter(item.getContent_object().getTags());
                tags.setAdapter(tagAdapter);
                tags.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

//                初始化三个View
                View view = helper.getView(R.id.view);
                // The first page shows the cover and short description. Each of the three pages is
                // inflated with no parent.
                View pager1 = LayoutInflater.from(mContext).inflate(R.layout.fragment_square_lecture, null);
                Glide.with(mContext).load(item.getContent_object().getCover()).into((ImageView) pager1.findViewById(R.id.img));
                ((TextView) pager1.findViewById(R.id.text)).setText(item.getContent_object().getShort_description());


                View pager2 = LayoutInflater.from(mContext).inflate(R.layout.fragment_square_lecture, null);
                Glide.with(mContext).load(item.getContent_object().getTeacher().getCover()).into((ImageView) pager2.findViewById(R.id.img));

                // The second page prefers the first professional review, with its reviewer
                // prefixed by "—— ". With no such reviews it falls back to the teacher's detail
                // and title. getPro_reviews() must be non-null.
                if (item.getContent_object().getPro_reviews().size() != 0) {
                    ((TextView) pager2.findViewById(R.id.text)).setText(item.getContent_object().getPro_reviews().get(0).getContent());
                    ((TextView) pager2.findViewById(R.id.author)).setText("—— " + item.getContent_object().getPro_reviews().get(0).getReviewer());
                } else {
                    ((TextView) pager2.findViewById(R.id.text)).setText(item.getContent_object().getTeacher().getDetail());
                    ((TextView) pager2.findViewById(R.id.author)).setText(item.getContent_object().getTeacher().getTitle());

                }


                View pager3 = LayoutInflater.from(mContext).inflate(R.layout.fragment_square_comment, null);
                RecyclerView recyclerView = pager3.findViewById(R.id.square_comment_recycle);
                SquareLectureCommentAdapter lectureCommentAdapter = new SquareLectureCommentAdapter(item.getContent_object().getBest_reviews());
                // Binding comes before setEmptyView because BaseQuickAdapter inflates the empty
                // layout against the bound RecyclerView.
                lectureCommentAdapter.bindToRecyclerView(recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
                // With no best reviews, view_empty replaces the list on the third page.
                if (item.getContent_object().getBest_reviews().size()==0){
                    lectureCommentAdapter.setEmptyView(R.layout.view_empty);
                    lectureCommentAdapter.notifyDataSetChanged();
                }

                // This order fixes positions 0, 1 and 2, which onPageSelected maps to START,
                // CENTER and END.
                ArrayList<View> views = new ArrayList<>();
                views.add(pager1);
                views.add(pager2);
                views.add(pager3);

                ViewPager viewPager = (ViewPager) helper.getView(R.id.square_view_pager);
                if (activity != null) {
                    viewPager.setAdapter(new ViewPagerAdapter(views));
                    // The previous listener is stored as a tag on the pager itself. A rebind of a
                    // recycled row removes it first, so it does not keep acting on the earlier
                    // bind's indicator view alongside the new one.
                    Object oldListener = viewPager.getTag(R.id.square_view_pager);
                    if (oldListener instanceof ViewPager.OnPageChangeListener) {
                        viewPager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
                    }
                    ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Copies the indicator's current layout params into
                            // FrameLayout.LayoutParams so only the gravity changes: page 0 goes to
                            // the start, page 1 to the center and page 2 to the end.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
                            switch (position) {
                                case 0:
                                    params.gravity = Gravity.START;
                                    break;
                                case 1:
                                    params.gravity = Gravity.CENTER;
                                    break;
                                case 2:
                                    params.gravity = Gravity.END;
                                    break;
                            }
                            view.setLayoutParams(params);
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    };
                    viewPager.addOnPageChangeListener(pageListener);
                    // Saved so the next bind of this row can find the listener and remove it.
                    viewPager.setTag(R.id.square_view_pager, pageListener);
                    helper.addOnClickListener(R.id.square_delete);
                    // These registrations sit inside the activity check, so lecture cards built
                    // without an activity report no child clicks.
                    helper.addOnClickListener(R.id.square_view_pager);
                }

                break;
        }

    }
}
