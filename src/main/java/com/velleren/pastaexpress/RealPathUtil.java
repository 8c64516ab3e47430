/*
 * getRealPath tries three sources in order: a file Uri's own path, the media store's DATA column,
 * and a copy streamed into the cache directory. The copy stays in the cache after the path is
 * returned, because nothing here deletes it.
 */
package com.velleren.pastaexpress;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image's Uri into a file path for the upload. The media store's DATA column is used
 * when it names a readable file; otherwise the image is copied into the cache dir and that copy's
 * path is returned. null when the image can't be read.
 */
public class RealPathUtil {

    public static String getRealPath(Context context, Uri uri) {
        // A file Uri already holds the path, so no query is needed.
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                // A path that is present but cannot be read is not returned; control falls through
                // to the copy.
                if (path != null && new File(path).canRead())
                    return path;
            }
        } catch (Exception e) {
            // No DATA column for this provider: fall back to a copy.
        } finally {
            // Closed in finally, so the cursor is released whether a path was returned or the
            // query threw.
            if (cursor != null)
                cursor.close();
        }
        try {
            // The timestamp gives each copy a new name, so two picks do not overwrite each other.
            File file = new File(context.getCacheDir(), "iban_" + System.currentTimeMillis() + ".jpg");
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null)
                return null;
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0)
                out.write(buffer, 0, n);
            in.close();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Any error while copying gives null, the same result as an unreadable image.
            return null;
        }
    }
}
