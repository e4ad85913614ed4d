/*
 * Order confirmation screen that shows the items being bought, the delivery address, the delivery
 * type, the coupon and the payable total, then submits the order through the presenter. initView
 * asks for the default address and then either the single-purchase products or the whole cart.
 * Presenter callbacks fill the shared fields amount, deliveryFee and discount and the selected
 * address, delivery and coupon ids. onSuccess requests delivery types and coupons only after
 * amount is summed, because both depend on it. setPayData redraws the total after any of these
 * change, and paying is blocked until an address and a delivery type are chosen.
 */
package com.syrivel.longmendao.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.ConfirmOrderAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.bean.CreateOrderBean;
import com.syrivel.longmendao.bean.DeliveryTypeBean;
import com.syrivel.longmendao.bean.MallCartBean;
import com.syrivel.longmendao.bean.OrderCouponsBean;
import com.syrivel.longmendao.dialog.ButtomDialogCouponsView;
import com.syrivel.longmendao.dialog.ButtomDialogDeliveryView;
import com.syrivel.longmendao.event.BookStoreHomeEvent;
import com.syrivel.longmendao.presenter.ConfirmOrderPresenter;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderActivity extends BaseMvpActivity<ConfirmOrderPresenter> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    private ConfirmOrderPresenter presenter;
    private List<MallCartBean.CartBean> list;
    private ConfirmOrderAdapter adapter;
    /**
     * Integer sum of sale price times quantity over the products kept in onSuccess. It is
     * formatted for display by PriceUtil and compared against delivery and coupon thresholds.
     */
    private int amount = 0;//订单原总价
    private int deliveryFee = 0;//订单快递费
    private int discount = 0;//优惠券折扣

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        presenter = new ConfirmOrderPresenter();
        presenter.attachView(this);
        title.setText("确认订单");
        list = new ArrayList<>();
        adapter = new ConfirmOrderAdapter(list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setNestedScrollingEnabled(false);
        presenter.getDefaultAddress();

        // The flag decides which list is loaded and, in onSuccess, whether unselected cart
        // products are dropped.
        isBuyAtOnce = getIntent().getBooleanExtra("isBuyAtOnce",false);
        if (isBuyAtOnce){
            presenter.buyProducts();
        }else {
            presenter.getMallCart();
        }
    }

    @OnClick({R.id.iv_back2, R.id.lin_address, R.id.gotopay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_address:
                Intent intent = new Intent(ConfirmOrderActivity.this,MyAddressActivity.class);
                intent.putExtra("needClick",true);
                // The request code must match the check in onActivityResult.
                startActivityForResult(intent, MyAddressActivity.SELECT_CODE);
                break;
            case R.id.gotopay:
                // A coupon is optional, and a null selectCouponId means no coupon. Address and
                // delivery are required.
                if (selectAddressId == null || selectDeliveryId == null){
                    showToast("请完善订单信息");
                    return;
                }
                int quantity = 0;
                //去支付
                if (isBuyAtOnce){
                    // The buy-at-once path reads the first product of the first shop, which is the
                    // list that onSuccess filled.
                    quantity = list.get(0).getCart_products().get(0).getQuantity();
                    presenter.createOrderForBuyAtOnce(
                            list.get(0).getCart_products().get(0).getProduct().getVariant().getVariant_id(),
                            quantity,selectAddressId,selectDeliveryId,selectCouponId,orderNote.getText().toString());
                }else {
                    presenter.createOrder(selectAddressId,selectDeliveryId, selectCouponId,orderNote.getText().toString());
                }
                break;
        }
    }

    private boolean isBuyAtOnce;

    /**
     * Filters the cart down to what is being bought and totals it. In cart mode, unselected
     * products are removed, while buy-at-once keeps every product. For example, a product at 3000
     * × 2 plus one at 4000 × 1 gives quantity 3 and amount 10000.
     */
    public void onSuccess(MallCartBean mallCartBean) {
        int quantity = 0;
        List<MallCartBean.CartBean> cartBeanList = mallCartBean.getCart();
        // walk backwards so that removing an emptied shop does not disturb the iteration
        for (int i = cartBeanList.size() - 1; i >= 0; i--) {
            List<MallCartBean.CartBean.CartProductsBean> cartProductsBeanList = cartBeanList.get(i).getCart_products();
            for (int j = cartProductsBeanList.size() - 1; j >= 0; j--) {
                MallCartBean.CartBean.CartProductsBean cartProductsBean = cartProductsBeanList.get(j);
                if (!isBuyAtOnce&& !cartProductsBean.isSelected()) {
                    cartProductsBeanList.remove(j);
                } else {
                    quantity = quantity + cartProductsBean.getQuantity();
                    amount = amount + cartProductsBean.getProduct().getVariant().getPrices().getSale_price() * cartProductsBean.getQuantity();
                }
            }
            // A shop whose products were all removed is dropped, so the adapter shows no empty
            // shop group.
            if (cartProductsBeanList.size() == 0) {
                cartBeanList.remove(i);
            }
        }
        list.clear();
        list.addAll(mallCartBean.getCart());
        adapter.notifyDataSetChanged();
        // These requests come after amount is final, since delivery thresholds and coupon
        // thresholds compare against it.
        presenter.getDeliveryType();
        presenter.getCoupons();

        bookPrice.setText("￥" + PriceUtil.getPrice(amount));
        count.setText("共" + quantity + "件，");
    }


    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.send_way)
    TextView sendWay;
    @BindView(R.id.book_price)
    TextView bookPrice;
    @BindView(R.id.stop_discount)
    TextView shopDiscount;
    private ButtomDialogDeliveryView deliveryView;
    private List<DeliveryTypeBean.DeliveryTypesBean> deliveryTypesBeanList;

    @SuppressLint("SetTextI18n")
    public void onGetDeliverySuccess(DeliveryTypeBean deliveryTypeBean) {
        deliveryTypesBeanList = deliveryTypeBean.getDelivery_types();
        if (deliveryTypesBeanList != null && deliveryTypesBeanList.size() != 0) {
            deliveryView = new ButtomDialogDeliveryView(this, deliveryTypesBeanList, this::onDeliveryItemClick);

            sendWay.setOnClickListener(view -> deliveryView.show());
            //默认配送方式
            onDeliveryItemClick(null, null, 0);
        }
    }

    private ButtomDialogCouponsView couponsView;
    private List<OrderCouponsBean.CouponsBean> couponsBeanList;

    public void onGetCouponsSuccess(OrderCouponsBean orderCouponsBean) {

        couponsBeanList = orderCouponsBean.getCoupons();
        if (couponsBeanList == null || couponsBeanList.size() == 0) {
            //无优惠券
            shopDiscount.setText("无可用优惠券");

        } else {
            // A null entry at index 0 stands for the "no coupon" row, so real coupons start at
            // position 1. The dialog also receives amount.
            couponsBeanList.add(0,null);
            couponsView = new ButtomDialogCouponsView(this, couponsBeanList, this::onCouponsItemClick, amount);

            shopDiscount.setOnClickListener(view -> couponsView.show());
            //默认优惠券
            onCouponsItemClick(null, null, 0);
        }
    }

    @BindView(R.id.price)
    TextView price;

    /**
     * Total = amount + deliveryFee - discount. For example, 10000 + 800 - 2000 = 8800. It is re-run
     * whenever delivery or coupon changes.
     */
    public void setPayData() {
        price.setText("￥" + PriceUtil.getPrice(amount + deliveryFee - discount));
    }

    /**
     * On failure no coupon can be chosen, so discount keeps its current value and selectCouponId
     * stays as it is.
     */
    public void onGetCouponsError(Throwable e) {
        shopDiscount.setText("无可用优惠券");
    }

    @SuppressLint("SetTextI18n")
    public void onDeliveryItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes deliveryTypesBeanList directly. The default call in
        // onGetDeliverySuccess passes a null adapter and view with position 0.
        DeliveryTypeBean.DeliveryTypesBean typesBean = deliveryTypesBeanList.get(position);
        // The fee is waived once amount reaches the threshold. With throttle 9900, amount 10000
        // gives deliveryFee 0 and 9800 gives the type's price.
        if (amount < typesBean.getThrottle()) {
            deliveryFee = typesBean.getPrice();
            sendWay.setText(typesBean.getName() + "\t运费：￥" + PriceUtil.getPrice(typesBean.getPrice()));
        } else {
            sendWay.setText(typesBean.getName() + "\t运费：满" + PriceUtil.getPrice(typesBean.getThrottle()) + "包邮");
            deliveryFee = 0;
        }
        selectDeliveryId = typesBean.getDelivery_type_id();
        setPayData();
        // The default selection runs before the dialog was ever shown, hence the isShowing check.
        if (deliveryView != null && deliveryView.isShowing()) {
            deliveryView.dismiss();
        }
    }

    @SuppressLint("SetTextI18n")
    public void onCouponsItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // At position 0 this is the inserted null, which is why the position check comes before
        // any use of couponsBean.
        OrderCouponsBean.CouponsBean couponsBean = couponsBeanList.get(position);
        if (position == 0) {
            discount = 0;
            shopDiscount.setText("不使用优惠券");
            selectCouponId = null;
            setPayData();
            if (couponsView != null) {
                couponsView.dismiss();
            }
            return;
        }
        //优惠券是否可用
        if (couponsBean.isApplicable()) {
            // Coupon thresholds compare against the undiscounted amount. With threshold 9900, an
            // amount of 9800 is rejected.
            if (amount >= couponsBean.getCoupon().getBenefit_detail().getThrottle()) {
                if ("amount_off".equals(couponsBean.getCoupon().getBenefit_type())) {
                    discount = couponsBean.getCoupon().getBenefit_detail().getAmount();
                } else if ("percentage_off".equals(couponsBean.getCoupon().getBenefit_type())) {
                    // The percentage is the share that is paid. With amount 10000 and percentage
                    // 80, discount = 10000 × 20 / 100 = 2000. Integer division truncates, and any
                    // other benefit type leaves discount unchanged.
                    discount = amount * (100 - couponsBean.getCoupon().getBenefit_detail().getPercentage()) / 100;
                }
                shopDiscount.setText("优惠"+ PriceUtil.getIntPrice(discount)+"元");
                selectCouponId = couponsBean.getCoupon().getCoupon_id();
                setPayData();
                couponsView.dismiss();
            } else {
                showToast("该优惠券不可用");
            }
        } else {
            showToast("该优惠券不可用");
        }
    }

    private String selectDeliveryId = null;
    private String selectCouponId = null;
    private String selectAddressId = null;

    @BindView(R.id.order_note)
    EditText orderNote;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SELECT_RESULT_CODE is what the address page returns when an address was picked; any
        // other result keeps the current address.
        if (requestCode == MyAddressActivity.SELECT_CODE && resultCode == MyAddressActivity.SELECT_RESULT_CODE) {
            // data is read only when the address page returned the selection result code.
            selectAddressId = data.getStringExtra("addressId");
            tvNamePhone.setText(data.getStringExtra("nameAndPhone"));
            tvAddress.setText(data.getStringExtra("address"));
        }
    }

    /**
     * After the order is created, a BookStoreHomeEvent is posted for subscribers. An order in
     * state "Placed" opens checkout with its formatted amount, and any other state opens the
     * payment-success page. This screen then finishes. A null result or a null order does nothing.
     */
    public void onCreateOrderSuccess(CreateOrderBean beanResult) {
        if (beanResult != null){
            CreateOrderBean.OrderBean bean = beanResult.getOrder();
            if (bean != null){
                EventBus.getDefault().post(new BookStoreHomeEvent());
                if (bean.getOrder_state().equals("Placed")){//待支付
                    Intent intent = new Intent(this, ChectOutActivity.class);
                    intent.putExtra("price", PriceUtil.getPrice(bean.getOrder_amount()));
                    intent.putExtra("order_no", bean.getOrder_no());
                    intent.putExtra("isProducts",true);
                    startActivity(intent);
                }else {
                    //已支付成功
                    Intent intentPay = new Intent(this, PaySuccessActivity.class);
                    intentPay.putExtra("isProducts",true);
                    intentPay.putExtra("orderId",bean.getOrder_no());
                    startActivity(intentPay);
                }
                finish();
            }
        }

    }

    /**
     * When there is no default address, selectAddressId stays null until the user picks one
     * through onActivityResult.
     */
    public void onGetAddressSuccess(AddressBean addressBean) {
        AddressBean.AddressesBean addressesBean = addressBean.getDefaultAddress();
        if (addressesBean != null){
            selectAddressId = addressesBean.getAddress_id();
            tvNamePhone.setText(addressesBean.getReceiver()+"\t\t"+addressesBean.getPhone());
            tvAddress.setText(addressesBean.getProvince()+addressesBean.getCity()+addressesBean.getDistrict()+addressesBean.getDetail());
        }
    }
}
