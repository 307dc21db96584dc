/*
 * Image view that can load its picture from a URL. setImageURL opens the connection on a new
 * background thread and, when a bitmap decodes, posts setImageBitmap to the main looper, because
 * views are updated on the UI thread.
 */
package com.valrofen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyImageView extends ImageView {

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //在子线程下载图片，下载成功后回到主线程显示；下载失败时保持原样
    public void setImageURL(final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // A 404 or any other non-200 status returns here, so the current image stays.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return;
                    }
                    InputStream in = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    // decodeStream yields null when the bytes are not an image, and nothing is
                    // posted then.
                    if (bitmap != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Timeouts, bad URLs and read errors end here and are only printed, leaving
                    // the image as it was.
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
