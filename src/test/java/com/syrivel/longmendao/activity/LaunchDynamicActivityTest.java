/*
 * Publishes an image post and a video post from the My tab, then checks the stored post rows and
 * the square feed. publishDialog opens the publish dialog, taps one of its two buttons and returns
 * the intent that was started, which each test then launches itself. Images come through the image
 * selector library's activity fed a ClipData result, and videos come from rows inserted into
 * Robolectric's media store. The publishing tests end by checking that the post shows first in a
 * freshly launched main screen's feed.
 */
package com.syrivel.longmendao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.ZzImageBox;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Publishing an image-and-text post and a video post, from the My tab's publish dialog. */
@Config(qualifiers = "h2000dp")
public class LaunchDynamicActivityTest extends AppTestCase {

    /** Opens the publish dialog from the My tab, taps one of its buttons and returns the screen it starts. */
    private Intent publishDialog(int button) {
        // Signs in before the My tab is built, so the tab and the started screen load as u1.
        signIn("u1");
        MainActivity main = myTab();
        main.findViewById(R.id.lin_my_dynamic).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return nextStarted(main);
    }

    /** Taps a view bound with ButterKnife, which takes one tap per main-looper turn. */
    private void tap(Activity activity, int id) {
        // Validation toasts are read right after a tap, so the looper has to run before lastToast
        // is checked.
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Finds the grid cell that shows a duration such as 01:00; when no cell matches, it throws
     * with that text.
     */
    private static View cell(RecyclerView grid, String duration) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (shows(grid.getChildAt(i), duration)) {
                return grid.getChildAt(i);
            }
        }
        throw new AssertionError(duration);
    }

    /** A small image file (the video files hold one too, so that a frame can be read from them). */
    private static String image(File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 PNG; the try block closes the stream before the path is returned, and an I/O
            // error becomes an unchecked exception.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file.getAbsolutePath();
    }

    private String file(String name) {
        // The file name decides the stored path, for example img0.png is stored as media/img0.png.
        return image(new File(context().getCacheDir(), name));
    }

    /** Taps the image box's add button and picks the images in the device's picker. */
    private void pick(Activity activity, ZzImageBox box, int from, int to) {
        // The add button is the child at index getCount(), right after the picked images.
        box.getChildAt(box.getCount()).performClick();
        // Two hops: the screen starts the selector for a result, and the selector starts the
        // system chooser; the chooser's result goes to the selector, then the selector's result
        // goes back to the screen.
        Intent selectorIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageSelectorActivity selector = launch(ImageSelectorActivity.class, selectorIntent);
        Intent chooser = shadowOf(selector).getNextStartedActivityForResult().intent;
        // Files from up to to-1 go into one ClipData; for example, from 0 to 6 gives img0 to img5,
        // six images. ClipData takes its first item when it is created, so that uri is added
        // separately.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(file("img" + from + ".png"))));
        for (int i = from + 1; i < to; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(new File(file("img" + i + ".png")))));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(selector).receiveResult(chooser, Activity.RESULT_OK, picked);
        shadowOf(activity).receiveResult(selectorIntent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
    }

    /** Adds a video to the device's media store and returns its file. */
    private String addVideo(String name, long duration) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        // The relative path places the entry under the shared Movies folder.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/");
        // The duration is in milliseconds and is what the grid shows: 61000 shows as 01:01.
        values.put(MediaStore.Video.Media.DURATION, duration);
        Uri uri = context().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // The DATA column says where the store put the file; its folder may not exist yet, so it
        // is created before the image is written.
        try (Cursor row = context().getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            return image(file);
        }
    }

    private JsonObject post(String title) {
        return backend.store.findOrNull("posts", "title", title);
    }

    private void assertInFeed(String title) {
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = main.findViewById(R.id.recycleview_square);
        // The new post is expected as the first feed row.
        waitFor(() -> feed.getChildCount() > 0 && shows(feed.getChildAt(0), title));
    }

    @Test
    public void publishAnImagePostOfAtMostNineImages() {
        LaunchImageTextDynamicActivity activity = launch(LaunchImageTextDynamicActivity.class,
                publishDialog(R.id.tv_first));
        // Fields are checked in the order title, content, images, and each tap shows the prompt
        // for the first one still missing.
        tap(activity, R.id.tv_launch);
        assertEquals("请输入标题", lastToast());
        ((EditText) activity.findViewById(R.id.edt_dynamic_title)).setText("周末读书");
        tap(activity, R.id.tv_launch);
        assertEquals("请输入内容", lastToast());
        ((EditText) activity.findViewById(R.id.edt_dynamic_content)).setText("读了两本新书");
        tap(activity, R.id.tv_launch);
        assertEquals("请选择图片", lastToast());

        ZzImageBox box = activity.findViewById(R.id.zz_image_box_right);
        // The two picks offer twelve images, img0 to img11, but the box holds 9, so img9 to img11
        // are dropped.
        pick(activity, box, 0, 6);
        pick(activity, box, 6, 12);
        assertEquals(9, box.getCount());
        tap(activity, R.id.tv_launch);
        waitFor(() -> "发布成功".equals(lastToast()));
        assertTrue(activity.isFinishing());

        JsonObject post = post("周末读书");
        assertEquals("images", post.get("post_type").getAsString());
        assertEquals("u1", post.get("author_id").getAsString());
        assertEquals("读了两本新书", post.get("content").getAsString());
        // The cover is the first picked image.
        assertEquals("media/img0.png", post.get("cover").getAsString());
        JsonArray images = post.getAsJsonArray("attachments");
        assertEquals(9, images.size());
        assertEquals("media/img8.png", images.get(8).getAsJsonObject().get("image").getAsString());
        assertInFeed("周末读书");
    }

    @Test
    public void publishAVideoPostOfAtMostOneMinute() {
        // Read permission is granted before launch, so the grid loads without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // 61000 ms shows as 01:01 and is refused; 60000 ms, exactly one minute, shows as 01:00 and
        // is accepted.
        addVideo("long.mp4", 61000);
        String shortVideo = addVideo("short.mp4", 60000);
        LaunchVideoDynamicActivity activity = launch(LaunchVideoDynamicActivity.class, publishDialog(R.id.tv_second));
        RecyclerView grid = activity.findViewById(R.id.recyclerview_video);
        waitFor(() -> grid.getChildCount() == 2);
        assertTrue(shows(grid, "01:01") && shows(grid, "01:00"));
        cell(grid, "01:01").performClick();
        tap(activity, R.id.tv_next);
        assertEquals("请选择不大于一分钟的视频", lastToast());
        cell(grid, "01:00").performClick();
        tap(activity, R.id.tv_next);
        Intent edit = nextStarted(activity);
        assertEquals(shortVideo, edit.getStringExtra("videoPath"));

        EditVideoDynamicActivity editor = launch(EditVideoDynamicActivity.class, edit);
        // The thumbnail is decoded from the video file, which holds a PNG, so waiting on it
        // confirms the frame was read.
        waitFor(() -> ((ImageView) editor.findViewById(R.id.iv_thum)).getDrawable() != null);
        tap(editor, R.id.rtl_play);
        VideoDetailActivity preview = launch(VideoDetailActivity.class, nextStarted(editor));
        assertTrue(shows(preview, "视频预览"));
        assertEquals(shortVideo, preview.getIntent().getStringExtra("url"));

        ((EditText) editor.findViewById(R.id.edt_dynamic_title)).setText("宝宝唱儿歌");
        ((EditText) editor.findViewById(R.id.edt_dynamic_content)).setText("第一次唱完整首");
        tap(editor, R.id.tv_launch);
        waitFor(() -> "发布成功".equals(lastToast()));
        JsonObject post = post("宝宝唱儿歌");
        assertEquals("video", post.get("post_type").getAsString());
        assertEquals("media/" + new File(shortVideo).getName(),
                post.getAsJsonArray("attachments").get(0).getAsJsonObject().get("video").getAsString());
        // The cover is a .jpg made from the video, not one of the attachments.
        assertTrue(post.get("cover").getAsString().endsWith(".jpg"));
        assertInFeed("宝宝唱儿歌");
    }

    @Test
    public void aFirstGrantOfStorageFillsTheVideoGrid() {
        // No permission is granted here, so launching asks for it and the grid stays empty until
        // the answer.
        addVideo("first.mp4", 30000);
        LaunchVideoDynamicActivity activity = launch(LaunchVideoDynamicActivity.class, publishDialog(R.id.tv_second));
        RecyclerView grid = activity.findViewById(R.id.recyclerview_video);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals(0, grid.getChildCount());
        // the user allows it in the system's dialog, which hands the answer back to the screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // The grant is set on the application before the callback runs, so a permission check made
        // while handling it sees the grant.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> grid.getChildCount() == 1);
        // 30000 ms shows as 00:30.
        assertTrue(shows(grid, "00:30"));
    }
}
