/*
 * Tests for the interest picker, seeded with the choices i2, i4 and i5. The adapter's chosen ids
 * are loaded from the server, one row is toggled off and another on, and the save must keep the
 * remaining ids in order with the new one added at the end. The first test also checks that fewer
 * than three choices are refused. The second test checks that binding the rows again keeps the
 * changed choice.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.InterestingAdapter;

import org.junit.Test;

public class ChooseInterestingTypeActivityTest extends AppTestCase {

    @Test
    public void fromSettingsTheSavedChoiceIsShownChangedAndSaved() {
        signIn("u1");
        backend.store.user("u1").add("interest_ids", new JsonParser().parse("[\"i2\",\"i4\",\"i5\"]"));
        MySettingActivity settings = launch(MySettingActivity.class);
        click(settings, R.id.lin_setting_prefer_setting);
        // The intent that the settings row started is launched, so the picker opens as it would
        // from the settings.
        ChooseInterestingTypeActivity activity = launch(ChooseInterestingTypeActivity.class, nextStarted(settings));
        RecyclerView list = activity.findViewById(R.id.recyclerview_interesting);
        // The saved choices arrive asynchronously. The test waits until all three are marked
        // before tapping any row.
        waitFor(() -> ((InterestingAdapter) list.getAdapter()).getChosenIds().size() == 3);
        // Tapping row 4 drops i5, leaving two choices, so finish is refused with the minimum of
        // three.
        list.getChildAt(4).findViewById(R.id.lin_type).performClick();
        click(activity, R.id.btn_finish);
        assertEquals("请至少选择三项", lastToast());
        // Tapping row 0 adds i1. The saved list keeps i2 and i4 in their order and adds i1 at the
        // end.
        list.getChildAt(0).findViewById(R.id.lin_type).performClick();
        click(activity, R.id.btn_finish);
        waitFor(activity::isFinishing);
        assertEquals("提交成功", lastToast());
        assertEquals("[\"i2\",\"i4\",\"i1\"]", backend.store.user("u1").get("interest_ids").toString());
    }

    @Test
    public void aChangedChoiceIsSentAsChangedAfterTheRowsAreBoundAgain() {
        signIn("u1");
        backend.store.user("u1").add("interest_ids", new JsonParser().parse("[\"i2\",\"i4\",\"i5\"]"));
        ChooseInterestingTypeActivity activity = launch(ChooseInterestingTypeActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerview_interesting);
        waitFor(() -> ((InterestingAdapter) list.getAdapter()).getChosenIds().size() == 3);
        list.getChildAt(4).findViewById(R.id.lin_type).performClick();
        list.getChildAt(0).findViewById(R.id.lin_type).performClick();
        // The rows are bound again, as scrolling back to them does.
        list.getAdapter().notifyDataSetChanged();
        idle();
        click(activity, R.id.btn_finish);
        waitFor(activity::isFinishing);
        assertEquals("[\"i2\",\"i4\",\"i1\"]", backend.store.user("u1").get("interest_ids").toString());
    }
}
