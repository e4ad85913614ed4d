/*
 * Turns a Uri returned by an image picker into a filesystem path by reading the MediaStore DATA
 * column. getRealPathFromUri sorts the Uri by scheme and, for document Uris, by authority, then
 * builds the query Uri and selection that getDataColumn runs. Every case it cannot resolve ends in
 * null.
 */
package com.syrivel.longmendao.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 从相册选图后，把返回的 Uri 转成图片文件的真实路径
 */
public class GetPhotoFromPhotoAlbum {

    /**
     * file:// 直接取路径；content:// 到 MediaStore 查 _data（包括 Android 4.4 起的文档 Uri）。
     * 取不到时返回 null
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri carries the path itself, so no query is needed.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equalsIgnoreCase(uri.getScheme())) {
            return null;
        }
        // A document Uri is first mapped to a MediaStore or downloads row; an authority other than
        // the two handled below gives null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // docId 形如 "image:123"
                String id = docId.split(":")[1];
                // The part after the colon is matched against _ID in the external Images table, so
                // "image:123" becomes the selection _ID=? with "123" bound.
                return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", new String[]{id});
            }
            if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                long downloadId;
                try {
                    // A downloads document id that is not a plain number can't be appended as a
                    // row id, so the method returns null.
                    downloadId = Long.parseLong(docId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), downloadId);
                return getDataColumn(context, contentUri, null, null);
            }
            return null;
        }
        // Any other content Uri is queried as it is, with no selection.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Runs a one-column query and returns the DATA value of the first row, or null when there is
     * no cursor or no rows; the finally block closes the cursor however the method leaves, even
     * when getColumnIndexOrThrow throws.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
