package com.syrivel.longmendao.activity;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.dialog.NewGifDialog;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityCouponsTest extends AppTestCase {

    @Test
    public void iKnowClaimsTheNewUserCoupons() {
        signIn("u2");
        launch(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NewGifDialog && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_i_know));
        waitFor(() -> backend.store.linked("user_coupons", "account_id", "u2", "coupon_id", "cp1")
                && backend.store.linked("user_coupons", "account_id", "u2", "coupon_id", "cp2")
                && SpUtils.getBoolean(context(), "isTookCoupon", false));
    }
}
