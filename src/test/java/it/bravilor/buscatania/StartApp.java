package it.bravilor.buscatania;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test (the test run leaves it out): {@code mvn -B test -Dtest=StartApp} launches
 * MainActivity under Robolectric against the stand-in API, prints the news the home screen lists and
 * saves a picture of the screen to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = AppDriver.start();
        Thread.sleep(1000); // the news images come from the stand-in API on the image loader's threads
        AppDriver.settle();
        for (String title : AppDriver.texts(activity, R.id.homeNewsListView, R.id.singleNewsTitleTextView))
            System.out.println("News: " + title);

        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen: target/start.png");
    }

}
