/*
 * Checks the feedback screen: the two fields are checked before sending, images are added through
 * the last cell of the ZzImageBox after a storage permission and an album pick, and a full send
 * stores one feedbacks row whose attachments list the uploaded image paths. send fills both fields
 * and taps confirm in one step, so each call sends whatever the fields hold. The first test
 * answers the permission request by hand; the second grants it to the application up front, so a
 * tap opens the album at once.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stub.backend.Store.str;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.ZzImageBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

public class FeedbackActivityTest extends AppTestCase {

    private void send(FeedbackActivity screen, String text, String contact) {
        type(screen, R.id.edt_feedback, text);
        type(screen, R.id.edt_contact, contact);
        click(screen, R.id.btn_confirm);
    }

    @Test
    public void theTextContactAndAPickedImageAreSentAndAnEmptyTextIsRefused() throws Exception {
        signIn("u1");
        FeedbackActivity screen = launch(FeedbackActivity.class);
        // Empty text with a contact gives the text prompt, and text with an empty contact gives
        // the contact prompt, so each field is checked on its own.
        send(screen, "", "13800000001");
        assertEquals("请输入问题详情", lastToast());
        send(screen, "视频打不开", "");
        assertEquals("请输入联系方式", lastToast());

        // the add cell asks for the storage permission, then opens the album
        ZzImageBox box = screen.findViewById(R.id.zz_image_box_right);
        // The add cell is the box's last child, after any picked images.
        box.getChildAt(box.getChildCount() - 1).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Robolectric shows no permission dialog, so the grant is delivered by calling the
        // callback directly with request code 1.
        screen.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Three bytes are enough: only the picked file's name is checked, as part of the stored
        // attachment path.
        File photo = File.createTempFile("shot", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(1, box.getCount());

        send(screen, "视频打不开", "13800000001");
        // The screen finishes after a successful send; waiting on that covers the asynchronous
        // request.
        waitFor(screen::isFinishing);
        assertEquals("提交成功", lastToast());
        JsonObject sent = backend.store.list("feedbacks").get(0).getAsJsonObject();
        // Joins the four stored values into one string so a mismatch shows all of them; the
        // attachments part reads like ["media/shot123.png"].
        assertEquals("u1 视频打不开 13800000001 [\"media/" + photo.getName() + "\"]", str(sent, "account_id") + " "
                + str(sent, "content") + " " + str(sent, "contact") + " " + sent.get("attachments"));
    }

    /** Picks an image from the album (the storage permission already given). */
    private File pick(FeedbackActivity screen, ZzImageBox box) throws Exception {
        // The permission must already be granted; otherwise the tap asks for it, no album is
        // started, and album is null.
        box.getChildAt(box.getChildCount() - 1).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        File photo = File.createTempFile("shot", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return photo;
    }

    @Test
    public void anImageDeletedFromTheBoxIsNotSent() throws Exception {
        signIn("u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackActivity screen = launch(FeedbackActivity.class);
        ZzImageBox box = screen.findViewById(R.id.zz_image_box_right);
        pick(screen, box);
        File kept = pick(screen, box);
        // the first image's delete mark
        ((ViewGroup) box.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, box.getCount());

        send(screen, "视频打不开", "13800000001");
        waitFor(screen::isFinishing);
        JsonObject sent = backend.store.list("feedbacks").get(0).getAsJsonObject();
        // Only the kept file's path is sent, so the deleted image does not stay in the upload
        // list.
        assertEquals("[\"media/" + kept.getName() + "\"]", sent.get("attachments").toString());
    }
}
