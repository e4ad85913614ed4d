/*
 * Checks that finishing without a chosen identity is refused, and that skipping after choosing one
 * moves on without saving it.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;

import org.junit.Test;

public class ChooseIdentityActivityTest extends AppTestCase {

    @Test
    public void nothingChosenIsAskedForAndSkippingSavesNothing() {
        signIn("u1");
        ChooseIdentityActivity activity = launch(ChooseIdentityActivity.class);
        click(activity, R.id.btn_next);
        assertEquals("请选择您的身份", lastToast());
        // Father is chosen and then the choice is skipped. The next screen opens, and the stored
        // gender stays the seeded "mom".
        click(activity, R.id.lin_father);
        click(activity, R.id.tv_cancel);
        assertEquals(CompleteDataActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("mom", backend.store.user("u1").get("gender").getAsString());
    }
}
