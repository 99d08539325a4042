/*
 * Downloads the image at imageUrl on a background thread into the app's external Pictures folder,
 * inside a subfolder named after the app, then shares it with text through an ACTION_SEND intent.
 * The caller sets activity, imageUrl, text, shareType and imageFile before execute. doInBackground
 * returns the saved file, or null after a non-200 status or any exception. onPostExecute runs on
 * the main thread and either builds the share intent or shows a failed-download toast.
 */
package com.norvarex.rewardmaster.ALL_Async;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.norvarex.rewardmaster.ALL_Activity.Refer_Activity;
import com.norvarex.rewardmaster.General.General_Class;
import com.norvarex.rewardmaster.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageShareRefer_Async extends AsyncTask<Void, Void, File> {
    public Refer_Activity activity;
    public String imageUrl;
    public String text;
    /**
     * Read by the switch in onPostExecute: "1" targets Telegram, "2" WhatsApp, and anything else
     * opens a chooser. A null value makes the switch throw, which ends in the sharing-error toast.
     */
    public String shareType;
    /**
     * Only its name is used: the download is written to a new file of that name in the app folder,
     * not to this path.
     */
    public File imageFile;

    @Override
    protected File doInBackground(Void... voids) {
        Refer_Activity context = activity;
        File file = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(imageUrl);
            // Firebase Performance wraps the connection to record the request, and it is then used
            // as a plain HttpURLConnection.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();

            // Any other status leaves file null, which onPostExecute reports as a failed download.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                File directory = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_name));

                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File downloadedFile = new File(directory, imageFile.getName());
                // Both streams close even if a read or write throws. That exception reaches the
                // outer catch before file is assigned, so the caller sees null.
                try (inputStream; FileOutputStream outputStream = new FileOutputStream(downloadedFile)) {
                    byte[] buffer = new byte[ 1024 ];
                    int bytesRead;

                    while ((bytesRead = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                    }
                }
                // only hand the file on once it has been written completely
                file = downloadedFile;
            }
        } catch (Exception ignored) {
        } finally {
            // Runs on success and on failure, releasing the connection either way.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return file;
    }

    @Override
    protected void onPostExecute(File result) {
        Refer_Activity context = activity;
        if (result != null) {
            try {
                // The authority is the package name plus ".provider". If no matching provider
                // covers this file, getUriForFile throws and the catch below shows the sharing
                // error.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", result);
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Lets the target app read the content URI without needing its own storage
                // permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setType("image/*");

                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, text);

                switch (shareType) {
                    case "1" -> { // telegram
                        if (General_Class.isAppInstalled(context, "org.telegram.messenger")) {
                            intent.setPackage("org.telegram.messenger");
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "Telegram is not installed on your device", Toast.LENGTH_SHORT).show();
                        }
                    }
                    case "2" -> { // whatsapp
                        if (General_Class.isAppInstalled(context, "com.whatsapp")) {
                            intent.setPackage("com.whatsapp");
                            context.startActivity(intent);
                        } else {
                            Toast.makeText(context, "WhatsApp is not installed on your device", Toast.LENGTH_SHORT).show();
                        }
                    }
                    default -> {
                        context.startActivity(Intent.createChooser(intent, "Share"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "Error sharing the image", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, "Failed to download image", Toast.LENGTH_SHORT).show();
        }
    }
}
