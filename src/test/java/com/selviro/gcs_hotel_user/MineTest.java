/*
 * Covers the main screen's mine tab and the profile screens it opens: avatar display, camera or
 * gallery pick then crop and upload, permission refusal, the unread icon after teardown, profile
 * edits in each language, email binding, password change, WeChat unbind, about us, feedback and
 * exit. Saved values are read back from the backend through u1(), so the assertions check what the
 * app sent. mine() opens the tab and waits until u1's profile loads, so later lookups find filled
 * views. Avatar tests pair choose(), which starts the picker, with clipAndUpload(), which runs the
 * crop screen and waits for the upload.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jzxiang.pickerview.TimePickerDialog;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.ui.SplashActivity;
import com.selviro.gcs_hotel_user.ui.home.view.ClipImageActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MineFragment;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.AboutUsActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.AdviceFeedbackActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.BindEmailActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.PersonalInformationActivity;
import com.selviro.gcs_hotel_user.ui.mine.view.RevisePwdActivity;
import com.selviro.gcs_hotel_user.util.LanguageUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.HotelBackend;

/** The mine tab. */
public class MineTest extends AppTestBase {

    /**
     * WXCODE is static on LoginByPhoneActivity; clearing it keeps another test's WeChat code out
     * of these logins.
     */
    @Before
    public void resetLoginState() {
        LoginByPhoneActivity.WXCODE = "";
    }

    private String u1(String key) {
        // Callers compare the result with null, so an absent field is expected to read as null.
        return HotelBackend.str(backend.userById("u1"), key);
    }

    /** Opens the mine tab and waits for u1's profile. */
    private View mine(MainActivity main) {
        click(main, R.id.mine);
        // The fragment exists only after the tab click; get() throws if no MineFragment is
        // attached.
        View mine = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        // Waits for u1's profile name, so the fragment's views hold loaded data before the test
        // reads them.
        waitFor("profile", () -> "王小明".contentEquals(((TextView) mine.findViewById(R.id.name)).getText()));
        return mine;
    }

    private static <T extends Activity> T open(View mine, int id, Class<T> cls) {
        // These views belong to the fragment's view, so they are tapped directly rather than
        // clicked through an activity.
        tap(mine.findViewById(id));
        return next(cls);
    }

    private static byte[] jpeg(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A new TYPE_INT_RGB image is all black; only its size matters, as in jpeg(40, 40) for a
        // small avatar.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void mineTabShowsTheNameAndTheAvatar() throws Exception {
        // The file is stored and linked through avatarId before the app starts, so the first
        // profile load shows it.
        backend.userById("u1").addProperty("avatarId", backend.putFile(jpeg(40, 40)));
        ImageView head = mine(startLoggedIn("u1")).findViewById(R.id.head_photo);
        waitFor("avatar", () -> head.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * The camera, then the gallery. Each result goes to ClipImageActivity, whose square crop is
     * uploaded, and the side is the shorter side of the source: 200 for 300x200 and 120 for
     * 120x240. The second upload must give a new avatar id.
     */
    @Test
    public void avatarFromTheCameraOrTheGalleryIsCroppedUploadedAndShown() throws Exception {
        MainActivity main = startLoggedIn("u1");
        View mine = mine(main);
        // Granted up front so that choosing the camera starts the capture directly.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent capture = choose(main, mine, R.id.take_photo);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // content://…fileProvider/external/image/….jpg
        // The output path begins with /external, nine characters, which substring(9) drops:
        // /external/image/x.jpg becomes /image/x.jpg under the external storage directory, where
        // the camera would have written.
        Files.write(new File(Environment.getExternalStorageDirectory(), output.getPath().substring(9)).toPath(), jpeg(300, 200));
        // With EXTRA_OUTPUT the picture is in the file, so the result carries no data Intent.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        String first = clipAndUpload(main, mine, 200);

        Intent chooser = choose(main, mine, R.id.from_album);
        // The gallery request is wrapped in a chooser, so the ACTION_PICK intent is its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File picked = File.createTempFile("picked", ".jpg");
        Files.write(picked.toPath(), jpeg(120, 240));
        // The pick result points at the temp file by a file Uri.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertFalse(first.equals(clipAndUpload(main, mine, 120)));
    }

    /**
     * Tapping the name opens the same choice dialog as the avatar, and picking the album starts
     * the gallery chooser.
     */
    @Test
    public void theNameOffersTheAvatarChoiceToo() {
        MainActivity main = startLoggedIn("u1");
        tap(mine(main).findViewById(R.id.name));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.from_album));
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /**
     * The camera choice asks for the two storage permissions and then the camera, in that order.
     * Denying all of them must start no capture and must toast str_agree_permission.
     */
    @Test
    public void theCameraAsksForStorageAndCameraAndARefusalOpensNoCamera() {
        MainActivity main = startLoggedIn("u1");
        View mine = mine(main);
        tap(mine.findViewById(R.id.head_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.take_photo));
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Robolectric does not answer permission requests, so the denial is delivered by hand with
        // the request's own code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult started;
        // Every recorded start-for-result is checked, so a capture cannot hide behind another
        // intent.
        while ((started = shadowOf(main).getNextStartedActivityForResult()) != null) {
            assertFalse(MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()));
        }
        assertEquals(main.getString(R.string.str_agree_permission), toast());
    }

    /**
     * The flag is cleared first; once the main screen is destroyed, a notify event posted on RxBus
     * must leave the mine tab's icon at ic_message.
     */
    @Test
    public void aClosedMainScreensMineTabNoLongerFollowsTheUnreadMark() {
        Constans.isHasUnReadMsg = false;
        loginAs("u1");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ImageView icon = mine(screen.get()).findViewById(R.id.right_image);
        screen.pause().stop().destroy();
        RxBus.getInstance().post(new EventBean("selviro_small_notify"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_message, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private static Intent choose(MainActivity main, View mine, int choice) {
        // Opens the avatar dialog, picks an option and returns the intent started for a result,
        // which the caller later answers.
        tap(mine.findViewById(R.id.head_photo));
        tap(ShadowDialog.getLatestDialog().findViewById(choice));
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /** Crops what the host handed back; the backend keeps the square and the mine tab shows it. */
    private String clipAndUpload(MainActivity main, View mine, int side) throws Exception {
        // The old id and drawable are kept, so the waits below detect a change rather than the
        // state already there.
        String before = u1("avatarId");
        ImageView head = mine.findViewById(R.id.head_photo);
        Object shown = head.getDrawable();
        IntentForResult clip = shadowOf(main).getNextStartedActivityForResult();
        ClipImageActivity crop = launch(ClipImageActivity.class, clip.intent);
        click(crop, R.id.sure);
        // Hands the crop screen's own result code and data back to the main screen, as the system
        // would when it finishes.
        shadowOf(main).receiveResult(clip.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        waitFor("new avatar", () -> u1("avatarId") != null && !u1("avatarId").equals(before));
        waitFor("avatar shown", () -> head.getDrawable() instanceof BitmapDrawable && head.getDrawable() != shown);
        // Reads the stored file back through the backend's URL and checks it is side by side
        // pixels, for example 200x200 for the 300x200 photo.
        try (InputStream in = new URL(backend.fileUrl(u1("avatarId"))).openStream()) {
            BufferedImage image = ImageIO.read(in);
            assertEquals(side, image.getWidth());
            assertEquals(side, image.getHeight());
        }
        return u1("avatarId");
    }

    /**
     * Saves a new name, female and a picked birthday, then reopens the screen. The birthday is
     * stored year first and shown month first.
     */
    @Test
    public void personalInformationSavesNameSexAndBirthday() {
        View mine = mine(startLoggedIn("u1"));
        PersonalInformationActivity info = open(mine, R.id.personal_info, PersonalInformationActivity.class);
        waitFor("info", () -> text(info, R.id.gender).equals(info.getString(R.string.male)));
        type(info, R.id.name, "王大明");
        click(info, R.id.ll_gender);
        // The gender dialog's option under the take_photo id is the one that makes u1 female,
        // stored as sex 2.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.take_photo));
        click(info, R.id.ll_birthday);
        // The date picker is found through its fragment tag "all"; in updateDate, month 0 is
        // January.
        AlertDialog picker = (AlertDialog) ((TimePickerDialog) info.getSupportFragmentManager().findFragmentByTag("all")).getDialog();
        ((DatePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(2000, 0, 15);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(info, R.id.right_btn);
        waitFor("saved", info::isFinishing);
        assertEquals("王大明", u1("name"));
        assertEquals("2", u1("sex"));
        assertEquals("2000-01-15", u1("birthday"));

        PersonalInformationActivity again = open(mine, R.id.personal_info, PersonalInformationActivity.class);
        waitFor("info", () -> text(again, R.id.birthday).equals("01-15-2000"));
        assertEquals("王大明", text(again, R.id.name));
        assertEquals(again.getString(R.string.female), text(again, R.id.gender));
    }

    /**
     * For languages 0, 1 and 2 the sex alternates 1, 2, 1 by 1 + language % 2. Saving only a new
     * name must send the stored sex and birthday back unchanged in whichever language the screen
     * formats them.
     */
    @Test
    public void savingOnlyTheNameKeepsTheSexAndBirthdayInEachLanguage() {
        loginAs("u1");
        for (int language : new int[]{0, 1, 2}) {
            int sex = 1 + language % 2;
            backend.userById("u1").addProperty("sex", sex);
            LanguageUtil.setLanguageSetting(language);
            PersonalInformationActivity info = launch(PersonalInformationActivity.class);
            // Waits for the profile to load before the name is edited.
            waitFor("info", () -> !text(info, R.id.birthday).isEmpty());
            type(info, R.id.name, "名" + language);
            click(info, R.id.right_btn);
            waitFor("saved", () -> u1("name").equals("名" + language));
            assertEquals(String.valueOf(sex), u1("sex"));
            assertEquals("1990-05-20", u1("birthday"));
        }
    }

    /** Also: an address mistyped until the countdown ends can ask for a new code once it is right. */
    @Test
    public void bindEmailWithTheMailedCode() {
        PersonalInformationActivity info = open(mine(startLoggedIn("u1")), R.id.personal_info, PersonalInformationActivity.class);
        click(info, R.id.ll_email);
        BindEmailActivity bind = next(BindEmailActivity.class);
        type(bind, R.id.email, "new@example.com");
        click(bind, R.id.send);
        waitFor("code", () -> backend.sentCode("new@example.com") != null);
        String first = backend.sentCode("new@example.com");
        // The countdown makes send unclickable. 60 seconds of looper time then end it while the
        // address is invalid, and retyping a valid one must make send clickable again.
        waitFor("countdown", () -> !bind.findViewById(R.id.send).isClickable());
        type(bind, R.id.email, "new@example");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        type(bind, R.id.email, "new@example.com");
        assertTrue(bind.findViewById(R.id.send).isClickable());
        click(bind, R.id.send);
        waitFor("a new code", () -> !first.equals(backend.sentCode("new@example.com")));
        type(bind, R.id.sms, backend.sentCode("new@example.com"));
        click(bind, R.id.login);
        waitFor("bound", () -> "new@example.com".equals(u1("email")));
        waitFor("closed", bind::isFinishing);

        // The bound address then logs in as an account with u1's password.
        passwordLogin(launch(LoginActivity.class), "new@example.com", "123456");
        next(MainActivity.class);
    }

    /**
     * Changing the password clears the token and opens account login, where only the new password
     * may log in.
     */
    @Test
    public void changePasswordLogsOutAndOnlyTheNewOneLogsIn() {
        PersonalInformationActivity info = open(mine(startLoggedIn("u1")), R.id.personal_info, PersonalInformationActivity.class);
        click(info, R.id.ll_password);
        RevisePwdActivity revise = next(RevisePwdActivity.class);
        type(revise, R.id.old_pwd, "123456");
        type(revise, R.id.new_pwd, "654321");
        type(revise, R.id.again, "654321");
        click(revise, R.id.revise);
        LoginActivity login = next(LoginActivity.class);
        assertNull(UserAccountManager.getInstance().getToken());

        // Waits until the area code is shown, so the login form is ready before typing.
        waitFor("area code", () -> !text(login, R.id.macode).isEmpty());
        onlyTheNewPasswordLogsIn(login, "13800000001", "123456", "654321");
    }

    /**
     * With the old password empty the button is disabled, and a click still toasts
     * old_pswd_not_null_text; two new passwords that differ toast two_pswd_inequality_text.
     */
    @Test
    public void changePasswordRefusesAnEmptyFieldAndTwoNewOnesThatDiffer() {
        loginAs("u1");
        RevisePwdActivity revise = launch(RevisePwdActivity.class);
        type(revise, R.id.new_pwd, "654321");
        type(revise, R.id.again, "654321");
        assertFalse(revise.findViewById(R.id.revise).isEnabled());
        click(revise, R.id.revise);
        assertEquals(revise.getString(R.string.old_pswd_not_null_text), toast());
        type(revise, R.id.old_pwd, "123456");
        type(revise, R.id.again, "654322");
        click(revise, R.id.revise);
        assertEquals(revise.getString(R.string.two_pswd_inequality_text), toast());
    }

    /**
     * u1 starts with a WeChat openId, so the unbind button shows; unbinding hides it and removes
     * the openId in the backend.
     */
    @Test
    public void unbindWeChat() {
        PersonalInformationActivity info = open(mine(startLoggedIn("u1")), R.id.personal_info, PersonalInformationActivity.class);
        waitFor("bound", () -> info.findViewById(R.id.unbind).getVisibility() == View.VISIBLE);
        click(info, R.id.unbind);
        waitFor("unbound", () -> info.findViewById(R.id.unbind).getVisibility() == View.GONE);
        assertNull(u1("openId"));
    }

    /**
     * The text must match aboutUs.content in the backend's state, and the version must read 1.0.0.
     */
    @Test
    public void aboutUsShowsTheTextAndTheVersion() {
        AboutUsActivity about = open(mine(startLoggedIn("u1")), R.id.about_us, AboutUsActivity.class);
        waitFor("text", () -> text(about, R.id.content).equals(
                backend.state().getAsJsonObject("aboutUs").get("content").getAsString()));
        assertEquals("1.0.0", text(about, R.id.version));
    }

    /**
     * Whitespace alone counts as empty and is refused with home_feedback_hint; accepted feedback
     * is stored under suggestions with the user's id.
     */
    @Test
    public void feedbackIsRefusedWhenEmptyAndStoredOtherwise() {
        AdviceFeedbackActivity feedback = open(mine(startLoggedIn("u1")), R.id.advice_feedback, AdviceFeedbackActivity.class);
        type(feedback, R.id.content, "  ");
        click(feedback, R.id.submit);
        assertEquals(feedback.getString(R.string.home_feedback_hint), toast());
        type(feedback, R.id.content, "房间很安静");
        click(feedback, R.id.submit);
        waitFor("sent", feedback::isFinishing);
        // Index 0 expects this to be the only suggestion in the backend's state.
        JsonObject stored = backend.state().getAsJsonArray("suggestions").get(0).getAsJsonObject();
        assertEquals("u1", stored.get("userId").getAsString());
        assertEquals("房间很安静", stored.get("content").getAsString());
    }

    /**
     * Exit finishes the main screen, opens account login and clears the token; the next splash
     * must then open phone login.
     */
    @Test
    public void exitForgetsTheTokenAndTheNextStartOpensPhoneLogin() {
        MainActivity main = startLoggedIn("u1");
        tap(mine(main).findViewById(R.id.exit));
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertNull(UserAccountManager.getInstance().getToken());
        launch(SplashActivity.class);
        next(LoginByPhoneActivity.class);
    }
}
