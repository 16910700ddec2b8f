/*
 * Checks that start-up hands the chat SDK its app key, options and image loaders, and that those
 * loaders show or return decoded local images. Test images are written as PNG files to the cache
 * directory and passed as file URIs. Asynchronous loads are waited on with StartupTest.idleUntil,
 * which idles the main looper. What a view shows is judged by the resource id its drawable came
 * from.
 */
package com.brivivia.android;

import static com.brivivia.android.StartupTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.brivivia.android.ui.activity.MainActivity;
import com.brivivia.sdk.common.utils.SdkSettings;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static String writePng(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return "file://" + file.getAbsolutePath();
    }

    /**
     * Returns the resource id the view's drawable was created from, which tells the placeholder
     * icon apart from a loaded bitmap.
     */
    private static int shownFrom(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startUpConfiguresChatAndGifLoaderShowsImage() throws Exception {
        YSFOptions options = ThisApplication.getYsfOptions();
        assertSame(options, Unicorn.options);
        assertEquals(SdkSettings.getInstance().getUnicornAppKey(), Unicorn.appKey);
        assertSame(MainActivity.class, options.statusBarNotificationConfig.notificationEntrance);
        assertEquals(R.mipmap.ic_launcher, options.statusBarNotificationConfig.notificationSmallIconId);

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Laying the view out at 20 by 20 gives the loader a target size, and the 8 by 8 image is
        // expected back scaled to 20 wide.
        view.layout(0, 0, 20, 20);
        options.gifImageLoader.loadGifImage(writePng(8, 8), view, "id");
        // The placeholder must show immediately, before the load completes.
        assertEquals(R.drawable.app_img_default_icon, shownFrom(view));
        idleUntil(() -> shownFrom(view) != R.drawable.app_img_default_icon);
        assertEquals(20, view.getDrawable().getIntrinsicWidth());
        // A missing file must bring the placeholder back rather than leave the previous image in
        // place.
        options.gifImageLoader.loadGifImage("file:///missing.png", view, "id");
        idleUntil(() -> shownFrom(view) == R.drawable.app_img_default_icon);

        // Re-initialising with defaults must install fresh options and an empty key.
        ThisApplication.initUnicornDefault();
        assertNotSame(options, Unicorn.options);
        assertSame(ThisApplication.getYsfOptions(), Unicorn.options);
        assertEquals("", Unicorn.appKey);
    }

    @Test
    public void imageLoaderHandsOnBitmapAtRequestedOrOriginalSize() throws Exception {
        // The 40 by 20 source makes the requested 10 by 5 keep its 2:1 ratio.
        String uri = writePng(40, 20);
        AtomicReference<Bitmap> original = new AtomicReference<>();
        AtomicReference<Bitmap> sized = new AtomicReference<>();
        // A null listener must be tolerated, and the two loads after it must still deliver their
        // results.
        Unicorn.imageLoader.loadImage(uri, 10, 5, null);
        // A size of 0 by 0 asks for the original image, 40 wide.
        Unicorn.imageLoader.loadImage(uri, 0, 0, original::set);
        Unicorn.imageLoader.loadImage(uri, 10, 5, sized::set);
        // No completion order is assumed; the wait ends once both references are set.
        idleUntil(() -> original.get() != null && sized.get() != null);
        assertEquals(40, original.get().getWidth());
        assertEquals(10, sized.get().getWidth());
    }
}
