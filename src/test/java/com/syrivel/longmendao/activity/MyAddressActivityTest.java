/*
 * Tests the address list reached from order confirmation and from settings. Picking an address for
 * an order must reach the stored order. A long press deletes an address, and adding or editing an
 * address must keep exactly one default. Extra addresses are written straight into the test
 * backend's store, and each screen is waited on until its list holds the expected number of rows.
 * The pick for an order goes through a result that is handed back by hand.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.backend.Store.obj;
import static stub.backend.Store.str;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class MyAddressActivityTest extends ShopTestCase {

    /**
     * Adds a second, non-default address a2 for u1 next to the seeded one.
     */
    private void addSecondAddress() {
        backend.store.list("addresses").add(obj("address_id", "a2", "account_id", "u1", "receiver", "李强", "zone", "86",
                "phone", "13900000002", "province", "江苏省", "city", "南京市", "district", "鼓楼区", "detail", "中山路1号",
                "is_default", false));
    }

    private static RecyclerView rows(MyAddressActivity screen) {
        return screen.findViewById(R.id.recyclerview_my_address);
    }

    /**
     * Finds the view with the given id inside the row at the given position of the address list.
     */
    private static View row(MyAddressActivity screen, int position, int id) {
        return row(rows(screen), position).findViewById(id);
    }

    /**
     * Waits until the list holds exactly count rows, so the assertions that follow see a loaded
     * list.
     */
    private MyAddressActivity addresses(Intent intent, int count) {
        MyAddressActivity screen = launch(MyAddressActivity.class, intent);
        waitFor(() -> rows(screen).getAdapter().getItemCount() == count);
        return screen;
    }

    @Test
    public void anAddressPickedForTheOrderIsWhereItIsSent() throws Exception {
        signIn("u1");
        addSecondAddress();
        ConfirmOrderActivity confirm = confirm("app_createOrder");
        confirm.findViewById(R.id.lin_address).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(confirm).getNextStartedActivityForResult();
        // The confirm screen asks for an address with request code 10000, and the address screen
        // answers with result code 10001.
        assertEquals(10000, asked.requestCode);
        MyAddressActivity screen = addresses(nextStarted(confirm), 2);
        // Tapping the second row picks a2 and sets the result at once.
        row(screen, 1, R.id.lin_address).performClick();

        assertEquals(10001, shadowOf(screen).getResultCode());
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("a2", picked.getStringExtra("addressId"));
        // The pick is delivered to the confirm screen by hand, and the screen shows a2's receiver,
        // phone and full address.
        shadowOf(confirm).receiveResult(asked.intent, 10001, picked);
        // Name and phone are joined by two tab characters.
        assertEquals("李强\t\t13900000002", text(confirm, R.id.tv_name_phone));
        assertEquals("江苏省南京市鼓楼区中山路1号", text(confirm, R.id.tv_address));
        confirm.findViewById(R.id.gotopay).performClick();
        // Going to pay creates the order, and its order_no is taken from the intent of the payment
        // step.
        JsonObject order = backend.store.find("orders", "order_no", nextStarted(confirm).getStringExtra("order_no"));
        // The stored order carries a2's receiver, city and detail in its address object.
        assertEquals("李强 南京市 中山路1号", str(order.getAsJsonObject("address"), "receiver") + " "
                + str(order.getAsJsonObject("address"), "city") + " " + str(order.getAsJsonObject("address"), "detail"));
    }

    @Test
    public void aLongPressFromSettingsDeletesTheAddress() {
        signIn("u1");
        addSecondAddress();
        MySettingActivity settings = launch(MySettingActivity.class);
        settings.findViewById(R.id.lin_setting_address).performClick();
        MyAddressActivity screen = addresses(nextStarted(settings), 2);
        row(screen, 1, R.id.lin_address).performLongClick();
        idle();
        // In the dialog opened by the long press, the tv_cancel_order view is the one that
        // confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order).performClick();

        waitFor(() -> rows(screen).getAdapter().getItemCount() == 1);
        assertNull(backend.store.findOrNull("addresses", "address_id", "a2"));
        // Only the seeded address for 王芳 remains on the screen.
        assertTrue(shows(screen, "王芳") && !shows(screen, "李强"));
        assertEquals("删除成功", lastToast());
    }

    @Test
    public void anAddressAddedOrEditedIsSoOnTheListAndTheOneMadeDefaultIsTheOnlyDefault() {
        signIn("u1");
        // The list starts with the single seeded address a1.
        MyAddressActivity screen = addresses(new Intent(context(), MyAddressActivity.class), 1);
        screen.findViewById(R.id.lin_add_new_address).performClick();
        AddNewAddressActivity add = launch(AddNewAddressActivity.class, nextStarted(screen));
        ((EditText) add.findViewById(R.id.edt_receiver_name)).setText("李强");
        ((EditText) add.findViewById(R.id.edt_receiver_num)).setText("13900000002");
        ((EditText) add.findViewById(R.id.tv_receiver_city)).setText("南京市");
        ((EditText) add.findViewById(R.id.receiver_detail_address)).setText("中山路1号");
        ((Switch) add.findViewById(R.id.switch_is_default)).setChecked(true);
        add.findViewById(R.id.btn_cer_confirm).performClick();

        // The list gains the new row, and the add screen has closed.
        waitFor(() -> rows(screen).getAdapter().getItemCount() == 2);
        assertTrue(add.isFinishing());
        JsonObject added = backend.store.where("addresses", a -> "李强".equals(str(a, "receiver"))).get(0).getAsJsonObject();
        assertEquals("86 13900000002 南京市 中山路1号", str(added, "zone") + " " + str(added, "phone") + " "
                + str(added, "city") + " " + str(added, "detail"));
        // The new address is the default, and a1 has lost the flag, so there is only one default.
        assertTrue(added.get("is_default").getAsBoolean());
        assertFalse(backend.store.find("addresses", "address_id", "a1").get("is_default").getAsBoolean());
        // The default label shows only on the default row: a1 at position 0 hides it and the new
        // address at position 1 shows it.
        assertEquals(View.GONE, row(screen, 0, R.id.tv_is_default).getVisibility());
        assertEquals(View.VISIBLE, row(screen, 1, R.id.tv_is_default).getVisibility());

        row(screen, 0, R.id.iv_edt).performClick();
        AddNewAddressActivity edit = launch(AddNewAddressActivity.class, nextStarted(screen));
        // The edit screen opens pre-filled with a1's current detail.
        assertEquals("世纪大道100号", ((EditText) edit.findViewById(R.id.receiver_detail_address)).getText().toString());
        ((EditText) edit.findViewById(R.id.receiver_detail_address)).setText("世纪大道200号");
        ((Switch) edit.findViewById(R.id.switch_is_default)).setChecked(true);
        edit.findViewById(R.id.btn_cer_confirm).performClick();

        // The row shows province, city, district and detail joined with no spaces.
        waitFor(() -> shows(screen, "上海市上海市浦东新区世纪大道200号"));
        JsonObject edited = backend.store.find("addresses", "address_id", "a1");
        // Fields that were not touched keep their stored values.
        assertEquals("王芳 13800000001 上海市 浦东新区", str(edited, "receiver") + " " + str(edited, "phone") + " "
                + str(edited, "province") + " " + str(edited, "district"));
        assertTrue(edited.get("is_default").getAsBoolean());
        // Making a1 the default again takes the flag off the address added earlier.
        assertFalse(added.get("is_default").getAsBoolean());
    }
}
