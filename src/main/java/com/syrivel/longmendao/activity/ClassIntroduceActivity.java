/*
 * Shows one lecture's details under three tabs (introduction, catalog and related books) and
 * handles the wishlist, purchase and share actions. For a logged-in user, initView first loads the
 * account state (wishlisted and purchased), and onGetLectureAccountSuccess then loads the lecture
 * detail. A logged-out user gets a loading indicator and the detail request straight away.
 * onSuccess fills the header and tags and builds the three fragments from isBuyed and isFreeLimit,
 * which is why the account call must finish first. An UpdateLectureDetailEvent reruns the same
 * chain, and a placed order opens the checkout screen.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.syrivel.longmendao.Fragment.ClassIntroduceFragment;
import com.syrivel.longmendao.Fragment.CourseCatalogFragment;
import com.syrivel.longmendao.Fragment.RelatedBookFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LectureAccountBean;
import com.syrivel.longmendao.bean.LectureDetailBean;
import com.syrivel.longmendao.bean.PurchaseOrderBean;
import com.syrivel.longmendao.contract.ClassIntroduceContract;
import com.syrivel.longmendao.dialog.ButtomShareDialog;
import com.syrivel.longmendao.event.UpdateLectureDetailEvent;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.CustomNumTextView;
import com.syrivel.longmendao.presenter.ClassIntroducePresenter;
import com.syrivel.longmendao.util.DateUtil;
import com.syrivel.longmendao.util.PriceUtil;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassIntroduceActivity extends BaseMvpActivity<ClassIntroducePresenter> implements ClassIntroduceContract.View {

    @BindView(R.id.from)
    TextView from;
    @BindView(R.id.time_count)
    TextView timeCount;
    @BindView(R.id.title_fragment_class)
    TextView titleFragmentClass;
    @BindView(R.id.title_fragment_list)
    TextView titleFragmentList;
    @BindView(R.id.title_fragment_book)
    TextView titleFragmentBook;
    @BindView(R.id.iv_lecture_cover)
    ImageView ivLectureCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    CustomNumTextView tvPrice;
    @BindView(R.id.iv_wish_study)
    ImageView ivWishStudy;
    @BindView(R.id.lin_back)
    LinearLayout linBack;
    @BindView(R.id.lin_top_content)
    LinearLayout linTopContent;
    @BindView(R.id.lin_tag)
    LinearLayout linTag;
    @BindView(R.id.tv_purchase_lecture)
    TextView tvPurchaseLecture;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Replaced by the intent extra in initView. That value is null if the extra is absent, and it
     * is then passed to every request.
     */
    private String lectureId = "";
    /**
     * Changed only by server callbacks. It decides whether a tap on the wish icon adds the lecture
     * to the wishlist or removes it.
     */
    private boolean isWish = false;
    /**
     * Indices 0, 1 and 2 match the tab ids passed to changeStyle and showFragment. The list stays
     * null until the first onSuccess.
     */
    private ArrayList<Fragment> mFragments;
    private LectureDetailBean lectureDetailBean;
    /**
     * Set from the account callback. It stays false for a logged-out user, because that path never
     * calls the account request.
     */
    private boolean isBuyed = false;
    /**
     * Set to true when the sale price is 0 and never reset to false anywhere in this class.
     */
    private boolean isFreeLimit = false;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.lin_introduce)
    LinearLayout linIntroduce;

    @Override
    public int getLayoutId() {
        return R.layout.activity_class_introduce;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Top padding equal to the status bar height keeps the header below the status bar.
        linTop.setPadding(0, getStatusBarHeight(),0,0);
        Intent intent = getIntent();
        if (intent != null) {
            lectureId = intent.getStringExtra("lectureId");
        }
        mPresenter = new ClassIntroducePresenter();
        mPresenter.attachView(this);
        // Logged in, the account state is fetched first and the detail follows from its callback.
        // Logged out, the detail is fetched directly.
        if (isLogin()) {
            mPresenter.getLectureAccount(lectureId);
        } else {
            showLoading();
            mPresenter.getLectureDetail(lectureId);
        }
    }

    @Override
    public void onSuccess(LectureDetailBean lectureDetailBean) {
        if (lectureDetailBean != null) {
            this.lectureDetailBean = lectureDetailBean;
            Glide.with(this).load(lectureDetailBean.getCover()).into(ivLectureCover);
            tvTitle.setText(lectureDetailBean.getTitle());
            tvPrice.setText(PriceUtil.getPrice(lectureDetailBean.getPrices().getSale_price()));
            // The total length is formatted by DateUtil and followed by the learner count.
            timeCount.setText(DateUtil.getTimeLength(lectureDetailBean.getStats().getTotal_length()) + " | " + lectureDetailBean.getStats().getLearners() + "次学习");


            from.setText(lectureDetailBean.getTeacher().getName());

            // A price of 0 always shows the free label. Otherwise the price label is written only
            // when the lecture has not been bought, so the purchased text set by the account
            // callback is kept.
            if (lectureDetailBean.getPrices().getSale_price() == 0) {
                isFreeLimit = true;
                tvPurchaseLecture.setText("限时免费");
            } else {
                if (!isBuyed) {
                    tvPurchaseLecture.setText("购买课程 ¥" + PriceUtil.getPrice(lectureDetailBean.getPrices().getSale_price()));
                }
            }

            // Cleared first so a reload after an update event does not stack a second set of tags.
            linTag.removeAllViews();
            if (lectureDetailBean.getTags() != null) {
                for (int i = 0; i < lectureDetailBean.getTags().size(); i++) {
                    TextView textView = new TextView(this);
                    textView.setText(lectureDetailBean.getTags().get(i).getName());
                    textView.setBackgroundResource(R.drawable.shape_course_sort_label);
                    textView.setTextSize(10f);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // A 10 px left margin separates the tags. Text size is 10 sp and padding is 5
                    // px on each side.
                    layoutParams.setMargins(10, 0, 0, 0);
                    textView.setLayoutParams(layoutParams);
                    textView.setPadding(5, 5, 5, 5);

                    textView.setTextColor(Color.rgb(250, 120, 154));
                    linTag.addView(textView);
                }
            }

            // The fragments are rebuilt on every load, so they receive the current isBuyed and
            // isFreeLimit values.
            mFragments = new ArrayList<>();
            ClassIntroduceFragment classIntroduceFragment = new ClassIntroduceFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("lecture", lectureDetailBean);
            bundle.putBoolean("isBuyed", isBuyed);
            classIntroduceFragment.setArguments(bundle);
            mFragments.add(classIntroduceFragment);
            mFragments.add(CourseCatalogFragment.newInstance(lectureDetailBean, isBuyed, isFreeLimit));
            RelatedBookFragment relatedBookFragment = new RelatedBookFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("id", lectureDetailBean.getLecture_id());
            relatedBookFragment.setArguments(bundle1);
            mFragments.add(relatedBookFragment);
            // The catalog title shows the lesson count only when lessons exist, so twelve lessons
            // gives 课程目录(12). With none, the title keeps its layout text.
            if (lectureDetailBean.getLessons().size() != 0) {
                titleFragmentList.setText("课程目录(" + lectureDetailBean.getLessons().size() + ")");
            }
            // The introduction is shown first, and changeStyle(0) highlights its tab to match.
            changeStyle(0);
            // The introduction fragment is shown directly rather than through showFragment, which
            // would pick the same fragment at index 0.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, classIntroduceFragment).commit();
        }
    }

    private void showFragment(int index) {
        // Before the first onSuccess, mFragments is null, so tab taps only restyle the titles. An
        // index past the end is ignored.
        if (mFragments != null && mFragments.size() > index) {
            Fragment fragment = mFragments.get(index);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
        }
    }

    @Override
    public void onWishSuccess(Object object) {
        ToastUtil.showShort(this, "已设置为想学");
        ivWishStudy.setImageResource(R.mipmap.wishlist_icon);
        isWish = true;
    }

    @Override
    public void onDelWishSuccess(Object object) {
        ToastUtil.showShort(this, "取消成功");
        ivWishStudy.setImageResource(R.mipmap.introduce_like_icon);
        isWish = false;
    }

    @Override
    public void onGetLectureAccountSuccess(LectureAccountBean bean) {
        // A null account result leaves the wish and purchase state unchanged, but the detail is
        // still requested below.
        if (bean != null) {
            isWish = bean.isWishlisted();
            if (isWish) {
                ivWishStudy.setImageResource(R.mipmap.wishlist_icon);
            } else {
                ivWishStudy.setImageResource(R.mipmap.introduce_like_icon);
            }
            isBuyed = bean.isPurchased();

            if (isBuyed){
                tvPurchaseLecture.setText("已购买");
            }
        }
        // Requested only after isBuyed is set, so the fragments built in onSuccess see the
        // purchase state.
        mPresenter.getLectureDetail(lectureId);
    }


    @OnClick({R.id.lin_back, R.id.tv_purchase_lecture, R.id.lin_share, R.id.title_fragment_class, R.id.title_fragment_list, R.id.title_fragment_book})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.lin_back:
                finish();
                break;
            case R.id.tv_purchase_lecture:
                // Purchasing requires login, so a logged-out user is sent to log in and nothing
                // else happens.
                if (!isLogin()) {
                    goToLogin();
                    return;
                }
                if (!isBuyed) {
                    // Nothing happens until the detail, including its prices, has loaded.
                    if (lectureDetailBean == null || lectureDetailBean.getPrices() == null) {
                        return;
                    }
                    // free lectures need no order
                    if (lectureDetailBean.getPrices().getSale_price() != 0) {
                        mPresenter.postOrder(lectureId);
                    }
                } else {
                    showToast("已购买，无需重复购买");
                }


                break;
            case R.id.lin_share:
                // Sharing needs the loaded title and thumbnail. Before the first onSuccess, a
                // toast is shown instead.
                if (lectureDetailBean != null) {
                    new ButtomShareDialog(this).setTitle(lectureDetailBean.getTitle()).setSubTitle(lectureDetailBean.getTitle()).setImgUrl(lectureDetailBean.getThumbnail()).show();
                }else {
                    showToast("数据未加载完毕");
                }
                break;
            case R.id.title_fragment_class:
                changeStyle(0);
                showFragment(0);
                break;
            case R.id.title_fragment_list:
                changeStyle(1);
                showFragment(1);
                break;
            case R.id.title_fragment_book:
                changeStyle(2);
                showFragment(2);
        }
    }


    /**
     * All three tab titles are reset to the unchecked colour and underline first, then the chosen
     * one is highlighted. Any id other than 0 to 2 leaves every tab unchecked.
     */
    private void changeStyle(int id) {
        titleFragmentClass.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        titleFragmentClass.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.shape_index_uncheck));

        titleFragmentList.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        titleFragmentList.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.shape_index_uncheck));

        titleFragmentBook.setTextColor(ContextCompat.getColor(this, R.color.text_color));
        titleFragmentBook.setCompoundDrawablesWithIntrinsicBounds(null,
                null,
                null,
                ContextCompat.getDrawable(this, R.drawable.shape_index_uncheck));

        if (id == 0) {
            titleFragmentClass.setTextColor(ContextCompat.getColor(this, R.color.text_color_select));
            titleFragmentClass.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.shape_index));


        } else if (id == 1) {
            titleFragmentList.setTextColor(ContextCompat.getColor(this, R.color.text_color_select));
            titleFragmentList.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.shape_index));
        } else if (id == 2) {
            titleFragmentBook.setTextColor(ContextCompat.getColor(this, R.color.text_color_select));
            titleFragmentBook.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(this, R.drawable.shape_index));
        }

    }


    /**
     * Delivered on the main thread, and it repeats the login-dependent load order from initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateActivity(UpdateLectureDetailEvent event) {
        if (isLogin()) {
            mPresenter.getLectureAccount(lectureId);
        } else {
            showLoading();
            mPresenter.getLectureDetail(lectureId);
        }
    }


    @Override
    public void onPurchaseLectrueSuccess(PurchaseOrderBean bean) {
        // Only an order in state Placed leads anywhere. Any other state, or a null bean, does
        // nothing.
        if (bean != null&&bean.getOrder_state().equals("Placed")){
            // Announces the new order before checkout opens.
            EventBus.getDefault().post(new UpdateMyDataEvent());
            Intent intent = new Intent(this, ChectOutActivity.class);
            // Checkout receives the formatted order amount, the order number and isProducts set to
            // false.
            intent.putExtra("price",PriceUtil.getPrice(bean.getOrder_amount()));
            intent.putExtra("order_no",bean.getOrder_no());
            intent.putExtra("isProducts",false);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_wish_study)
    public void onClick() {
        if (!isLogin()) {
            goToLogin();
            return;
        }

        if (isWish) {
            mPresenter.delWishList(lectureId);
        } else {
            mPresenter.postWishList(lectureId);
        }
    }
}
