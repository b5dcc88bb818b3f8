/*
 * Walks the app from a first start to an open stay and records every screen on the way. The path
 * runs through SplashActivity, both agreement screens, phone login, the SMS code screen, the main
 * screen and the stay detail of room 0101. Each step waits for the next activity, and where data
 * loads later, for a text to appear before the screen is captured. show lays the window out at a
 * fixed 480 by 800, prints the visible texts that collect gathers depth first, and draws the same
 * view into a PNG numbered by a counter.
 */
package com.selviro.gcs_hotel_user;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selviro.gcs_hotel_user.ui.GroupBy.view.GroupByDetailActivity;
import com.selviro.gcs_hotel_user.ui.SplashActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.view.CheckCodeActivity;
import com.selviro.gcs_hotel_user.ui.login.view.AgreementActivity;
import com.selviro.gcs_hotel_user.ui.login.view.AgreementPrivacyActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (README: "Start the app"): the stand-in backend, then SplashActivity in
 * Robolectric on a first start, then logs in by SMS as the seeded guest and opens a stay. Prints each screen it reaches with its visible texts and saves a
 * PNG of it in target/screens/. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends AppTestBase {
    /**
     * Counts saved screens so file names follow the order they were shown, starting at 1.
     */
    private int shown;

    @Test
    public void run() throws IOException {
        show(launch(SplashActivity.class));
        AgreementActivity agreement = next(AgreementActivity.class);
        show(agreement);
        click(agreement, R.id.right_btn);
        AgreementPrivacyActivity privacy = next(AgreementPrivacyActivity.class);
        show(privacy);
        click(privacy, R.id.right_btn);
        LoginByPhoneActivity login = next(LoginByPhoneActivity.class);
        // The login screen is captured only once the area code field has text, so the image never
        // shows it empty.
        waitFor("area code", () -> !text(login, R.id.macode).isEmpty());
        show(login);
        // then SMS login as the seeded guest, with the code the phone received
        type(login, R.id.phone, "13800000001");
        click(login, R.id.login);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        show(check);
        // The code is read back from the backend under the number with the +86 prefix; typing it
        // into checkcode is the step that leads on to MainActivity.
        type(check, R.id.checkcode, backend.sentCode("+8613800000001"));
        MainActivity main = next(MainActivity.class);
        // Room 0101 is a row of the seeded guest's stays; it must be on screen before clickText
        // can find it.
        waitFor("stays", () -> find(main.getWindow().getDecorView(), "0101") != null);
        show(main);
        clickText(main, "0101");
        GroupByDetailActivity detail = next(GroupByDetailActivity.class);
        waitFor("the stay", () -> text(detail, R.id.between).length() > 0);
        show(detail);
    }

    private void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 480 by 800 whatever its content wants, matching
        // the bitmap below so the drawing fills the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The pre-increment makes the first file 1-SplashActivity.png, the second
        // 2-AgreementActivity.png, and so on.
        File out = new File("target/screens/" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens on first use; FileOutputStream cannot create the missing
        // folder itself.
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   saved " + out);
    }

    private static void collect(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are skipped together with their whole subtree, so hidden layers
        // add no text.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so each bracketed entry has content.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
