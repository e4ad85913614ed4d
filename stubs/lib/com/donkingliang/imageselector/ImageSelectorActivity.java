/*
 * Stand-in for ImageSelector's picking screen (com.donkingliang.imageselector.ImageSelectorActivity),
 * which no registry serves for android.support. Written for the app's one caller
 * (ImageSelector.builder().start): it shows no screen of its own but hands the picking to the
 * device's image picker (and, with useCamera, the camera) and returns the paths.
 */
package com.donkingliang.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 打开系统图片选择器，把选中的图片换成文件路径，放在 ImageSelector.SELECT_RESULT 里返回。
 * 多选时结果是已选图片加上新选的（去重，不超过最多张数）；单选时只有新选的一张。
 */
public class ImageSelectorActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(ImageSelector.IS_SINGLE, false));
        Intent chooser = Intent.createChooser(pick, "选择图片");
        if (getIntent().getBooleanExtra(ImageSelector.USE_CAMERA, true)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean single = getIntent().getBooleanExtra(ImageSelector.IS_SINGLE, false);
        int max = single ? 1 : getIntent().getIntExtra(ImageSelector.MAX_SELECT_COUNT, 0);
        ArrayList<String> selected = getIntent().getStringArrayListExtra(ImageSelector.SELECTED);
        ArrayList<String> paths = new ArrayList<>();
        if (!single && selected != null) {
            paths.addAll(selected);
        }

        // 选中的图片：多选在 ClipData 里，单张在 getData()，拍照只给一张缩略图 Bitmap
        ArrayList<String> picked = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                picked.add(toPath(clipData.getItemAt(i).getUri(), i));
            }
        } else if (data.getData() != null) {
            picked.add(toPath(data.getData(), 0));
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            picked.add(saveBitmap((Bitmap) data.getExtras().get("data")));
        }
        for (String path : picked) {
            if (path != null && !paths.contains(path) && (max <= 0 || paths.size() < max)) {
                paths.add(path);
            }
        }

        Intent result = new Intent();
        result.putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * file:// 直接取路径；content:// 复制到缓存目录再给出文件路径
     */
    private String toPath(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Each content pick is copied to a new timestamped cache file, so the returned path is a
        // copy rather than the gallery file path the library's own screen returns. Picking the
        // same image again gives a new path, which the contains check below does not treat as a
        // duplicate.
        File file = newCacheFile(index);
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private String saveBitmap(Bitmap bitmap) {
        File file = newCacheFile(0);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    private File newCacheFile(int index) {
        File dir = new File(getCacheDir(), "image_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
    }
}
