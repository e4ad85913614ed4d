/*
 * Opens the products screen with coupon cp3 and checks that it lists two books with a price and an
 * author but not a fourth item. Tapping the first row must finish the screen and load product p1's
 * detail page in the main screen's shop web view.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.X5WebView;

import org.junit.Test;

public class ProductsActivityTest extends AppTestCase {

    @Test
    public void aCouponsProductsOpenInTheBookstore() {
        // MainActivity is launched first because the effect of the row tap is read from its web
        // view, not from the products screen.
        MainActivity main = launch(MainActivity.class);
        // as CouponFragment's use button opens it
        Intent intent = new Intent(context(), ProductsActivity.class);
        intent.putExtra("couponId", "cp3");
        ProductsActivity products = launch(ProductsActivity.class, intent);
        waitFor(() -> shows(products, "猜猜我有多爱你"));
        assertTrue(shows(products, "好饿的毛毛虫") && shows(products, "￥25.80") && shows(products, "山姆·麦克布雷尼"));
        assertFalse(shows(products, "儿童点读笔"));

        RecyclerView rows = products.findViewById(R.id.recyclerview);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(products.isFinishing());
        X5WebView page = main.findViewById(R.id.x5webview);
        assertEquals("https://shop.example/mall/shop/product-detail/p1", shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }
}
