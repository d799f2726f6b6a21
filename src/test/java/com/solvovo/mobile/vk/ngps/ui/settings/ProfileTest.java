/*
 * Robolectric tests for the profile screens, with each test logged in against the stub server.
 * Each test opens a screen either directly or by tapping from the profile page, then acts through
 * real view clicks. Results are checked in three places: the latest toast, the server's stored
 * user record, and the app's cached user in ApplicationHelper. Native graphics mode makes bitmaps
 * compress to real PNG and JPEG bytes, which the avatar tests then feed back to the app as a
 * gallery pick or a camera file.
 */
package com.solvovo.mobile.vk.ngps.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.solvovo.mobile.vk.R;
import com.solvovo.mobile.vk.TestSupport;
import com.solvovo.mobile.vk.common.utils.ApplicationHelper;
import com.solvovo.mobile.vk.stubserver.Store;
import com.solvovo.mobile.vk.stubserver.StubServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Profile: view it, change nickname, signature, birthday and avatar. In the graphics of the app's
 * host (Start), where the camera's photo is decoded from its file through java.io.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * The server is started before login, so each test begins with a fresh store and a logged-in
     * user.
     */
    @Before
    public void setUp() {
        TestSupport.server();
        TestSupport.login();
    }

    /**
     * Reads the server-side record, so an assertion on it shows what the app actually sent rather
     * than what a screen displays.
     */
    private static Store.User me() {
        return StubServer.get().store().byName(TestSupport.USERNAME);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setup() drives the activity through create, start and resume; the username is filled only
     * after that returns, so the wait keeps tests from reading empty fields.
     */
    private PersonInfoActivity profile() {
        PersonInfoActivity aty = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        TestSupport.await(() -> text(aty, R.id.tv_username).length() > 0);
        return aty;
    }

    /**
     * A tap. ButterKnife ignores a tap until the main looper has run after the last one; its flag
     * is static, so a tap left pending when an earlier test's looper was dropped is let go here.
     */
    public static void click(android.view.View v) {
        // Idling first runs anything still queued, which lets the tap through; idling again
        // afterwards runs the work the tap posted before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestSupport.clicksEnabled();
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The profile page shows the uploaded picture, loaded from head_image (the placeholder is a plain mipmap). */
    private void showsUploadedAvatar() {
        // Polls because the picture is displayed some time after the page is built; until then the
        // view holds the placeholder, which fails the instanceof check.
        ImageView head = profile().findViewById(R.id.iv_head);
        TestSupport.await(() -> head.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        assertTrue(String.valueOf(head.getDrawable()), head.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
    }

    /**
     * Taps with performClick and no looper idling, then takes the intent the shadow recorded and
     * builds the target from it, so the next screen receives the same extras the app sent.
     */
    private static <T extends Activity> T follow(Activity from, int clickId, Class<T> type) {
        from.findViewById(clickId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void showsProfile() {
        PersonInfoActivity aty = profile();
        assertEquals("vkuser", text(aty, R.id.tv_username));
        assertEquals("电竞玩家", text(aty, R.id.tv_nickname));
        assertEquals("一起开黑", text(aty, R.id.tv_sign));
    }

    @Test
    public void changesNickname() {
        SettingNicknameActivity aty = follow(profile(), R.id.ll_nickname, SettingNicknameActivity.class);
        EditText input = aty.findViewById(R.id.et_nickname);
        assertEquals("电竞玩家", input.getText().toString());
        TextView save = aty.findViewById(R.id.tv_right);
        assertTrue(save.isShown());
        assertEquals("保存", save.getText().toString());
        // An empty nickname is refused with a toast; the screen stays open and nothing reaches the
        // server.
        input.setText("");
        click(save);
        assertEquals(aty.getString(R.string.input_nickname_txt), ShadowToast.getTextOfLatestToast());

        input.setText("新昵称");
        click(aty.findViewById(R.id.tv_right));
        // The toast text is passed as the failure message, so a timed-out wait shows what the app
        // reported instead.
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A fresh profile page is built for the last check, so it reads the new name back from the
        // app rather than from the edit screen.
        assertEquals("新昵称", me().nickname);
        assertEquals("新昵称", ApplicationHelper.user.getNickname());
        assertEquals("新昵称", text(profile(), R.id.tv_nickname));
    }

    @Test
    public void editsSignature() {
        EditSignActivity aty = follow(profile(), R.id.ll_sign, EditSignActivity.class);
        // Saving before anything is typed is refused with the modify_sign_txt toast.
        click(aty.findViewById(R.id.tv_right));
        assertEquals(aty.getString(R.string.modify_sign_txt), ShadowToast.getTextOfLatestToast());

        ((EditText) aty.findViewById(R.id.et_person_sign)).setText("只打排位");
        // The counter under the field updates as the text is set; with these four characters it
        // reads 26.
        assertEquals("26", text(aty, R.id.tv_input_num_watch));
        click(aty.findViewById(R.id.tv_right));
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        // The signature is stored in the user's extra data under specific_sign.
        assertEquals("只打排位", me().extra.getString("specific_sign"));
        assertEquals("只打排位", text(profile(), R.id.tv_sign));
    }

    @Test
    public void setsBirthday() {
        // The birthday screen is built directly, since this test does not reach it through the
        // profile page.
        SettingBirthdayActivity aty = Robolectric.buildActivity(SettingBirthdayActivity.class).setup().get();
        click(aty.findViewById(R.id.tv_set_birthday));
        // The date picker lives in a popup window, outside the activity's own tree, so it is
        // looked up through Popups.
        DatePicker picker = (DatePicker) Popups.find(R.id.pop_datepicker);
        assertNotNull(picker);
        // DatePicker months count from zero, so month 4 is May and the screen shows 1998-05-20.
        picker.updateDate(1998, 4, 20);
        click(Popups.find(R.id.tv_window_ensure));
        assertEquals("1998-05-20", text(aty, R.id.tv_set_birthday));

        click(aty.findViewById(R.id.tv_right));
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        assertEquals(aty.getString(R.string.setting_success_txt), ShadowToast.getTextOfLatestToast());
        assertEquals("1998-05-20", me().extra.getString("birth"));
    }

    @Test
    public void uploadsAvatarFromGallery() {
        SettingAvatarActivity aty = follow(profile(), R.id.rl_set_avatar, SettingAvatarActivity.class);
        // The pick request is taken from the shadow rather than actually started, so the test
        // answers it below.
        click(aty.findViewById(R.id.btn_selector_pic));
        Intent pick = shadowOf(aty).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The URI is registered with the shadow content resolver, so when the app opens it the app
        // reads these PNG bytes of a 64 by 64 bitmap.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(aty.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // Delivers the result to the activity as if the gallery had returned this picture.
        shadowOf(aty).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        String head = me().extra.getString("head_image");
        // The upload is stored as a URL under the server's /avatar/ path, and the cached user must
        // hold the same value.
        assertTrue(head, head.startsWith(StubServer.BASE + "/avatar/"));
        assertEquals(head, ApplicationHelper.user.getHead_image());
        showsUploadedAvatar();
    }

    @Test
    public void takesAvatarWithCamera() throws Exception {
        // Built directly, since this test starts from the avatar screen itself.
        SettingAvatarActivity aty = Robolectric.buildActivity(SettingAvatarActivity.class).setup().get();
        click(aty.findViewById(R.id.btn_take_pic));
        Intent take = shadowOf(aty).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.getAction());

        // the camera writes the photo to the file it was given
        try (FileOutputStream out = new FileOutputStream(new File(aty.getFilesDir(), "avatar.jpg"))) {
            // A 48 by 48 bitmap saved as JPEG at quality 90 stands in for the photo.
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera returns no data intent, so the app has to read the photo from the file
        // written above.
        shadowOf(aty).receiveResult(take, Activity.RESULT_OK, null);
        TestSupport.await(aty::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), aty.isFinishing());
        assertTrue(me().extra.getString("head_image").startsWith(StubServer.BASE + "/avatar/"));
        showsUploadedAvatar();
    }
}
