/*
 * Serves a small PNG from a loopback HttpServer and checks MyImageView against it. A found path
 * must replace the starting drawable with a 3 by 2 bitmap; a missing one must leave the very same
 * drawable. The served latch tells the failure test that the request has been handled before it
 * checks.
 */
package com.valrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** MyImageView shows a downloaded image and keeps what it had when the download fails. */
@RunWith(RobolectricTestRunner.class)
public class MyImageViewTest {

    private HttpServer server;
    private final CountDownLatch served = new CountDownLatch(1);
    private MyImageView view;
    private Drawable before;

    @Before
    public void setUp() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is encoded on the host JVM with ImageIO; its 3 by 2 size is what the success
        // test asserts.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/car.png");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found) {
                exchange.getResponseBody().write(png.toByteArray());
            }
            exchange.close();
            served.countDown();
        });
        server.start();
        view = new MyImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageResource(R.drawable.tp1);
        // Kept for an identity comparison, so any replacement is noticed.
        before = view.getDrawable();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void showsDownloadedImage() throws Exception {
        view.setImageURL(url("/car.png"));
        // Polls up to 200 times 25 ms, about 5 seconds, idling the main looper each round so the
        // posted setImageBitmap runs.
        for (int i = 0; i < 200 && view.getDrawable() == before; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        assertEquals(2, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void failedDownloadKeepsImage() throws Exception {
        view.setImageURL(url("/missing.png"));
        served.await(5, TimeUnit.SECONDS);
        // The latch only shows the server is done; the sleep gives the view's thread time to see
        // the 404 and return.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, view.getDrawable());
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }
}
