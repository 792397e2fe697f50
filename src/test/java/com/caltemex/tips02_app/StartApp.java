package com.caltemex.tips02_app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltemex.tips02_app.Activities.AboutActivity;
import com.caltemex.tips02_app.Activities.DetailsActivityTemp;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: plays the host's part for one screen, as README shows. It starts the screen named
 * by -Dscreen (about or details, with -Dtitle, -Dtext and -Dimage), lets the 4 s wait pass,
 * prints the texts that the screen shows and writes a picture of it to target/screen-NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        String screen = System.getProperty("screen", "about");
        boolean details = screen.equals("details");
        Class<? extends Activity> screenClass = details ? DetailsActivityTemp.class : AboutActivity.class;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screenClass);
        if (details) {
            intent.putExtra(DetailsActivityTemp.EXTRA_TITLE_TOPIC, System.getProperty("title"));
            intent.putExtra(DetailsActivityTemp.EXTRA_TEXT_TOPIC, System.getProperty("text"));
            intent.putExtra(DetailsActivityTemp.EXTRA_URL_IMAGE_TOPIC, System.getProperty("image"));
        }
        Activity activity = Robolectric.buildActivity(screenClass, intent).setup().get();
        // the 4 s wait, in real time too, so that Picasso's thread can bring the image
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen-" + screen + ".png");
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
