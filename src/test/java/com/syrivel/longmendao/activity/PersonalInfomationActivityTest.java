/*
 * Drives the personal-information screen against the stub backend store. Each test signs in u1,
 * adds two babies to u1's stored record, and reaches the screen through the settings screen opened
 * from the My tab. The tests then act through this screen or the screens it starts. They check
 * both the text shown and the u1 record, so every save is seen from both sides.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stub.backend.Store.obj;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** Personal information from the settings: avatar, name, introduction, identity and babies. */
public class PersonalInfomationActivityTest extends AppTestCase {

    /**
     * Set by info() from backend.store.user; assertions read saved fields such as avatar,
     * nickname, gender and babies from it after the screens act.
     */
    private JsonObject u1;

    /** u1 with two babies, signed in; the My tab, the settings, then the information screen. */
    private PersonalInfomationActivity info() {
        signIn("u1");
        u1 = backend.store.user("u1");
        // The babies are attached before any screen launches, so the list's first load can already
        // hold both; info() waits until the recycler has two child rows.
        JsonArray babies = new JsonArray();
        babies.add(obj("baby_id", "b1", "nickname", "乐乐", "gender", "boy", "birthday", "2016-05-01"));
        babies.add(obj("baby_id", "b2", "nickname", "丫丫", "gender", "girl", "birthday", "2019-03-08"));
        u1.add("babies", babies);
        MySettingActivity settings = launch(MySettingActivity.class, fromMyTab(R.id.rtl_my_setting));
        PersonalInfomationActivity info = open(settings, R.id.lin_setting_personal_information, PersonalInfomationActivity.class);
        waitFor(() -> babies(info).getChildCount() == 2);
        return info;
    }

    private static RecyclerView babies(PersonalInfomationActivity info) {
        return info.findViewById(R.id.recyclerview_baby);
    }


    /** Clicks the view and launches the screen it starts for a result (returned). */
    private ShadowActivity.IntentForResult startsForResult(Activity activity, int id) {
        click(activity, id);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * The first screen joins u1's name, identity and introduction with single spaces, and the baby
     * list shows the second baby's name and birthday.
     */
    @Test
    public void theAvatarIsUploadedABabyDeletedAndTheDutyCentreGetsItsResult() throws Exception {
        PersonalInfomationActivity info = info();
        assertEquals("小书虫妈妈 妈妈 陪孩子一起读书", text(info, R.id.tv_name) + " " + text(info, R.id.tv_identity)
                + " " + text(info, R.id.tv_introduce));
        assertTrue(shows(babies(info), "丫丫") && shows(babies(info), "2019-03-08"));

        // Tapping the avatar must start an ACTION_PICK for a result, which the test answers with
        // RESULT_OK and the Uri of a temporary file holding three bytes.
        ShadowActivity.IntentForResult pick = startsForResult(info, R.id.circle_head_img);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("face", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> "头像修改成功".equals(lastToast()));
        // The store keeps the avatar as media/ plus the file name, and the same value must reach
        // the preferences under avatar; waitFor polls because that write may come after the toast.
        assertEquals("media/" + photo.getName(), u1.get("avatar").getAsString());
        waitFor(() -> ("media/" + photo.getName()).equals(SpUtils.getString(context(), "avatar")));

        // Deleting the first row, b1, must leave b2 as the one baby in both the list and the
        // store.
        babies(info).getChildAt(0).findViewById(R.id.iv_baby_del).performClick();
        waitFor(() -> "删除成功".equals(lastToast()) && babies(info).getChildCount() == 1);
        assertEquals("b2", u1.getAsJsonArray("babies").get(0).getAsJsonObject().get("baby_id").getAsString());
        assertEquals(1, u1.getAsJsonArray("babies").size());

        click(info, R.id.iv_back2);
        assertEquals(10001, shadowOf(info).getResultCode());
    }

    /**
     * The name and the introduction are both edited in NickNameActivity, started for a result from
     * different rows. Each result is passed back by hand through receiveResult, with the editor's
     * result code and no data.
     */
    @Test
    public void theNameAndTheIntroductionEachLandInTheirField() {
        PersonalInfomationActivity info = info();
        ShadowActivity.IntentForResult asked = startsForResult(info, R.id.lin_userName);
        NickNameActivity name = launch(NickNameActivity.class, asked.intent);
        assertEquals("小书虫妈妈", text(name, R.id.edt_nick_name));
        // A name made of one space is refused with a toast; only the later save with real text
        // finishes the editor.
        type(name, R.id.edt_nick_name, " ");
        click(name, R.id.btn_save);
        assertEquals("请输入昵称", lastToast());
        type(name, R.id.edt_nick_name, "书虫");
        click(name, R.id.btn_save);
        waitFor(name::isFinishing);
        shadowOf(info).receiveResult(asked.intent, shadowOf(name).getResultCode(), null);
        assertEquals("书虫", text(info, R.id.tv_name));

        asked = startsForResult(info, R.id.tv_introduce);
        NickNameActivity intro = launch(NickNameActivity.class, asked.intent);
        type(intro, R.id.edt_nick_name, "每晚读一本绘本");
        click(intro, R.id.btn_save);
        waitFor(intro::isFinishing);
        shadowOf(info).receiveResult(asked.intent, shadowOf(intro).getResultCode(), null);
        assertEquals("每晚读一本绘本", text(info, R.id.tv_introduce));
        // The nickname and detail have changed, while gender is still mom as seeded;
        // MainActivity's nickname label, through the inherited main field, must also catch up.
        assertEquals("书虫 mom 每晚读一本绘本", u1.get("nickname").getAsString() + " " + u1.get("gender").getAsString()
                + " " + u1.get("detail").getAsString());
        waitFor(() -> "书虫".equals(text(main, R.id.tv_nickname)));
    }

    @Test
    public void theIdentityChosenIsSavedAndShown() {
        PersonalInfomationActivity info = info();
        UpdateChooseIdentityActivity identity = open(info, R.id.lin_identity, UpdateChooseIdentityActivity.class);
        click(identity, R.id.lin_father);
        waitFor(identity::isFinishing);
        assertEquals("dad", u1.get("gender").getAsString());
        idle();
        assertEquals("爸爸", text(info, R.id.tv_identity));
    }

    /**
     * Adds a baby and then edits a seeded one, both through UpdateCompleteDataActivity, and
     * compares each stored baby's whole JSON in member order.
     */
    @Test
    public void aBabyIsAddedThenEdited() {
        PersonalInfomationActivity info = info();
        UpdateCompleteDataActivity add = open(info, R.id.tv_add_baby, UpdateCompleteDataActivity.class);
        // Finishing with no name is refused with a toast; the wheels start at year 2000, month 7
        // and day 16, which becomes the new baby's birthday 2000-07-16.
        click(add, R.id.tv_finish);
        assertEquals("请填写宝宝名字哦", lastToast());
        assertEquals("2000年7月16日", wheel(add, R.id.year) + wheel(add, R.id.month) + wheel(add, R.id.day));
        type(add, R.id.et_baby_name, "小明");
        click(add, R.id.tv_finish);
        waitFor(add::isFinishing);
        waitFor(() -> babies(info).getAdapter().getItemCount() == 3);
        // The saved baby gets id b1000 and the default gender boy, and is appended third after b1
        // and b2.
        assertEquals("{\"baby_id\":\"b1000\",\"nickname\":\"小明\",\"gender\":\"boy\",\"birthday\":\"2000-07-16\"}",
                u1.getAsJsonArray("babies").get(2).toString());

        // The second row opens the editor filled with b2; renaming it and picking the boy icon
        // change the nickname and gender, while the id and birthday stay as seeded.
        babies(info).getChildAt(1).findViewById(R.id.lin_baby).performClick();
        UpdateCompleteDataActivity edit = launch(UpdateCompleteDataActivity.class, nextStarted(info));
        assertEquals("丫丫", text(edit, R.id.et_baby_name));
        type(edit, R.id.et_baby_name, "丫丫宝");
        click(edit, R.id.iv_baby_boy);
        click(edit, R.id.tv_finish);
        waitFor(edit::isFinishing);
        assertEquals("{\"baby_id\":\"b2\",\"nickname\":\"丫丫宝\",\"gender\":\"boy\",\"birthday\":\"2019-03-08\"}",
                u1.getAsJsonArray("babies").get(1).toString());
        idle();
        assertTrue(shows(babies(info), "丫丫宝"));
    }

    /**
     * One wheel row is taken as 40dp times density. Dragging the month down five rows turns 7 into
     * 2, and dragging the day up fourteen turns 16 into 30, which gives February 30. Saving must
     * refuse that date with a toast, and the store keeps its two babies.
     */
    @Test
    public void aDayPastTheEndOfTheMonthIsNotSaved() {
        PersonalInfomationActivity info = info();
        UpdateCompleteDataActivity add = open(info, R.id.tv_add_baby, UpdateCompleteDataActivity.class);
        type(add, R.id.et_baby_name, "小明");
        float row = 40 * context().getResources().getDisplayMetrics().density;
        drag(add.findViewById(R.id.month), 5 * row);
        drag(add.findViewById(R.id.day), -14 * row);
        assertEquals("2000年2月30日", wheel(add, R.id.year) + wheel(add, R.id.month) + wheel(add, R.id.day));
        click(add, R.id.tv_finish);
        assertEquals("请选择正确的日期", lastToast());
        assertEquals(2, u1.getAsJsonArray("babies").size());
    }
}
