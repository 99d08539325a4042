/*
 * Receives the photo picker result and turns the returned uri into a filesystem path, which it
 * stores in the activity's selectedImagePath; it then previews the image and reveals the submit
 * button. Document uris are resolved by authority, with separate rules for the external storage,
 * downloads and media providers. Plain content uris go through a column lookup, and file uris use
 * their path. Downloads that expose no path are copied into the cache directory so that a real
 * file exists. A null path ends the flow with a toast before any preview is shown.
 */
package com.norvarex.rewardmaster.ALL_Activity;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.norvarex.rewardmaster.General.General_Class;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

class PickedImageCallback implements ActivityResultCallback<Uri> {
    public final TaskDetails_Activity activity;

    public PickedImageCallback(TaskDetails_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Uri uri) {
        // A null uri means the picker was closed without a choice.
        if (uri == null) {
            Toast.makeText(activity, "No image Selected", Toast.LENGTH_SHORT).show();
            return;
        }
        // Resolve the picked uri to a file path
        String path = null;
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                // Ids here look like "primary:DCIM/x.jpg", which maps to the external storage root
                // followed by "/DCIM/x.jpg"; ids on any other volume leave path null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                if (documentId == null || !documentId.startsWith("msf:") && !documentId.startsWith("raw:")) {
                    path = General_Class.getDataColumn(activity,
                            ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                    Long.valueOf(documentId)), null, null);
                } else {
                    // Downloads without a file path are copied into the cache directory
                    File cacheDir = activity.getCacheDir();
                    // The file extension comes from the MIME subtype, so image/jpeg gives
                    // temp.jpeg in the cache directory.
                    String type = activity.getContentResolver().getType(uri);
                    Objects.requireNonNull(type);
                    // The same name is reused for every such pick of a given type, so a later pick
                    // overwrites the earlier copy.
                    File file = new File(cacheDir, "temp." + type.split("/")[1]);
                    try (InputStream inputStream = activity.getContentResolver().openInputStream(uri);
                         OutputStream outputStream = new FileOutputStream(file)) {
                        // Copies in 4096-byte chunks until read returns -1 at the end of the
                        // stream; try-with-resources closes both streams even when the copy fails.
                        byte[] buffer = new byte[4096];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            outputStream.write(buffer, 0, read);
                        }
                        outputStream.flush();
                        path = file.getAbsolutePath();
                    } catch (IOException e) {
                        e.printStackTrace();
                        path = null;
                    }
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String mediaType = split[0];
                // The first id part chooses the MediaStore collection, and the second is the row
                // id used as the _id selection argument. For example, "image:57" queries Images
                // with _id=57, and an unknown type gives a null collection uri.
                Uri contentUri = "image".equals(mediaType) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(mediaType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "audio".equals(mediaType) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                path = General_Class.getDataColumn(activity, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = General_Class.getDataColumn(activity, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        // The path is stored before the null check, so a failed resolution replaces any earlier
        // selected path with null.
        activity.selectedImagePath = path;
        if (path == null) {
            Toast.makeText(activity, "Unable to read the selected image", Toast.LENGTH_SHORT).show();
            return;
        }

        // The preview loads from the uri itself; the resolved path is used only for the displayed
        // file name.
        RequestBuilder<Drawable> builder = Glide.with(activity.getApplicationContext()).as(Drawable.class);
        RequestBuilder<Drawable> request = builder.load(uri);
        if ("android.resource".equals(uri.getScheme())) {
            // Resource uris are keyed by the app version and the night mode
            Context context = activity.getApplicationContext();
            RequestBuilder<Drawable> themed = request.theme(context.getTheme());
            // The signature holds one version key per package (a random key when the package info
            // is missing, so older cached entries are not reused) and the night-mode bits of
            // uiMode, so day and night variants of a resource are cached separately.
            request = themed.signature(AndroidResourceSignature.obtain(context));
        }
        request.into(activity.imagePreview);
        // Only the last path segment is shown, so a path ending in /DCIM/a.jpg displays a.jpg.
        activity.imageNameText.setText(new File(activity.selectedImagePath).getName().toString());
        // The submit button appears only after a pick.
        activity.submitButton.setVisibility(View.VISIBLE);
    }
}
