/*
 * Tests EditProfileActivity, opened with the same AccountData extra the Account tab passes. It
 * covers profile updates, field checks, a photo taken from the gallery or the camera, cropping and
 * uploading it, removing it, and the permission prompt. open signs in and keeps the token in a
 * field, which later server queries use. pictureSheet grants the permissions and opens the picture
 * sheet. cropAndUpload confirms the crop screen, passes its result back, and compares the uploaded
 * bytes with the cropped file.
 */
package com.solderia.eats.delivery.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.solderia.eats.delivery.R;
import com.solderia.eats.delivery.activity.ui.account.EditProfileActivity;
import com.solderia.eats.delivery.activity.ui.account.model.AccountData;
import com.solderia.eats.delivery.cropper.CropImage;
import com.solderia.eats.delivery.cropper.CropImageActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class EditProfileTest extends AccountBase {
    /**
     * The three permissions the picture flow asks for. pictureSheet grants them up front, and the
     * permission test returns them as the request's answer.
     */
    private static final String[] PERMISSIONS =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    /**
     * Set by open, so it is only meaningful after open has run in the same test. JUnit creates a
     * new instance for each test.
     */
    private String token;

    @Before
    public void forgetFileProviderRoots() {
        // FileProvider keeps its roots in a static; each test here has other folders (a device has one).
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** As the Account tab's "Edit profile" item opens it, once the account is loaded. */
    private EditProfileActivity open() {
        token = signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class).putExtra("ProfileData",
                new AccountData("Sam", "Rivera", "5550147", "+1", "driver@example.com", "", 0, 3, "1"));
        EditProfileActivity a = Robolectric.buildActivity(EditProfileActivity.class, i).setup().get();
        // The form must hold the loaded account before a test edits it or reads it back.
        waitUntil(() -> "Sam".equals(text(a, R.id.ed_user_first_name_update)));
        return a;
    }

    private static void update(Activity a, String first, String last, String phone, String email) {
        ((EditText) a.findViewById(R.id.ed_user_first_name_update)).setText(first);
        ((EditText) a.findViewById(R.id.ed_user_last_name_update)).setText(last);
        ((EditText) a.findViewById(R.id.ed_mobile_update)).setText(phone);
        ((EditText) a.findViewById(R.id.ed_email_update)).setText(email);
        a.findViewById(R.id.btn_update).performClick();
    }

    @Test
    public void updatedNameHoldsForTheNextSignIn() {
        EditProfileActivity a = open();
        // The field shows the phone code joined to the number. The last assertion in this test
        // finds the same joined value on the server.
        assertEquals("+12025550147", text(a, R.id.ed_mobile_update));
        ((EditText) a.findViewById(R.id.ed_user_first_name_update)).setText("Samuel");
        a.findViewById(R.id.btn_update).performClick();
        // The activity finishes only after the server accepts the update, so waiting on
        // isFinishing covers the network round trip.
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        // The name returned at sign-in joins first and last name, so "Samuel Rivera" shows the new
        // first name was saved.
        assertEquals("Samuel Rivera", login("driver123").getAsJsonObject("data").get("user_name").getAsString());
        JsonObject account = api("account", "token", token).getAsJsonObject("data");
        assertEquals("+12025550147", account.get("udetails_phone_code").getAsString() + account.get("udetails_phone").getAsString());
    }

    @Test
    public void fieldChecksStopTheUpdate() {
        EditProfileActivity a = open();
        // Each row holds the four inputs, then the field expected to carry the error and the id of
        // the error text. Seven digits and seventeen digits both fail the length check, while the
        // ten-digit number in the other rows passes it.
        Object[][] cases = {
                {"", "Rivera", "5550147123", "x@example.com", R.id.ed_user_first_name_update, R.string.app_enter_first_name},
                {"Sam", " ", "5550147123", "x@example.com", R.id.ed_user_last_name_update, R.string.app_enter_last_name},
                {"Sam", "Rivera", "", "x@example.com", R.id.ed_mobile_update, R.string.app_enter_mobile_number},
                {"Sam", "Rivera", "5550147", "x@example.com", R.id.ed_mobile_update, R.string.app_phone_length},
                {"Sam", "Rivera", "55501471234567890", "x@example.com", R.id.ed_mobile_update, R.string.app_phone_length},
                {"Sam", "Rivera", "5550147123", "", R.id.ed_email_update, R.string.error_email}};
        for (Object[] c : cases) {
            update(a, (String) c[0], (String) c[1], (String) c[2], (String) c[3]);
            assertEquals(a.getString((int) c[5]), ((EditText) a.findViewById((int) c[4])).getError());
        }
        waitUntil(() -> true);
        assertFalse(a.isFinishing());
        // The last name on the server is unchanged, so none of the rejected forms was sent.
        assertEquals("Rivera", api("account", "token", token).getAsJsonObject("data").get("udetails_last_name").getAsString());
    }

    @Test
    public void galleryPhotoIsCroppedUploadedShownThenRemoved() throws Exception {
        EditProfileActivity a = open();
        Dialog sheet = pictureSheet(a);
        // The remove option stays hidden while the account has no photo of its own.
        assertEquals(View.GONE, sheet.findViewById(R.id.txt_remove_profile_pic).getVisibility());
        sheet.findViewById(R.id.txt_gallary).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picture is exposed through the app's provider authority. Its roots were cleared in
        // forgetFileProviderRoots because each test has its own cache folder.
        Uri chosen = FileProvider.getUriForFile(a, "com.solderia.eats.delivery.provider", picture());
        // The chosen picture comes back as the result intent's data, the same way a gallery pick
        // returns it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        cropAndUpload(a);
        waitUntil(() -> !shows(a.findViewById(R.id.ivUserImage), R.drawable.default_image));

        pictureSheet(a).findViewById(R.id.txt_remove_profile_pic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okay_text).performClick();
        waitUntil(() -> "Profile picture removed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(a.findViewById(R.id.ivUserImage), R.drawable.default_image));
        // After removal the account's photo address on the server is empty.
        assertEquals("", photoAddress(token));
    }

    @Test
    public void cameraPhotoIsCroppedAndUploaded() throws Exception {
        EditProfileActivity a = open();
        pictureSheet(a).findViewById(R.id.txt_camera).performClick();
        Intent shot = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        // The camera writes its picture where it is told to.
        try (OutputStream out = a.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(Files.readAllBytes(picture().toPath()));
        }
        shadowOf(a).receiveResult(shot, Activity.RESULT_OK, null);
        cropAndUpload(a);
    }

    @Test
    public void pictureNeedsCameraAndStoragePermissions() {
        EditProfileActivity a = open();
        // The first round denies the permissions and the second grants them; toasts are cleared at
        // the start of each round.
        for (boolean granted : new boolean[]{false, true}) {
            ShadowToast.reset();
            a.findViewById(R.id.iv_camera_edit_profile).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals(a.getString(R.string.app_camera_storage_msg), text(ask.getWindow().getDecorView(), R.id.subHeading));
            // Robolectric keeps running a view's endless animation after its dialog is gone.
            ask.findViewById(R.id.image).clearAnimation();
            ask.findViewById(R.id.image2).clearAnimation();
            ask.findViewById(R.id.yesButton).performClick();
            // The activity started to request the permissions is handed the answer directly, with
            // request code 1 and the same answer for all three permissions.
            Activity dexter = next(a);
            // Permissions are granted on the application before the result is delivered, so the
            // app's permission state matches the granted answer.
            if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
            int answer = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            ((ActivityCompat.OnRequestPermissionsResultCallback) dexter).onRequestPermissionsResult(1, PERMISSIONS,
                    new int[]{answer, answer, answer});
            waitUntil(() -> true);
            // When granted, the picture sheet opens and no toast is shown (null after the reset);
            // when denied, only the denial toast appears.
            if (granted) assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_camera));
            assertEquals(granted ? null : a.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        }
    }

    /** The picture sheet, with the permissions granted. */
    private static Dialog pictureSheet(EditProfileActivity a) {
        // With the permissions already granted, the tap opens the sheet; without them it shows the
        // permission prompt, as pictureNeedsCameraAndStoragePermissions shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        a.findViewById(R.id.iv_camera_edit_profile).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the crop screen the activity opened; the cropped picture is then the one the server serves. */
    private void cropAndUpload(EditProfileActivity a) throws Exception {
        // peek leaves the intent in the queue and keeps a reference to it, so the crop screen's
        // result can be answered to this exact request below.
        Intent started = shadowOf(a).peekNextStartedActivity();
        CropImageActivity crop = next(a);
        withText(crop.getWindow().getDecorView(), "OK").performClick();
        Intent result = shadowOf(crop).getResultIntent();
        // The crop screen's code and result intent are passed back to the editor by hand.
        shadowOf(a).receiveResult(started, shadowOf(crop).getResultCode(), result);
        waitUntil(() -> "Profile picture updated".equals(ShadowToast.getTextOfLatestToast()));
        // The server serves exactly the cropped file's bytes, so the crop is what was uploaded,
        // not the original picture.
        try (InputStream in = new URL(photoAddress(token)).openStream()) {
            Uri cropped = result.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
            assertArrayEquals(Files.readAllBytes(Paths.get(cropped.getPath())), in.readAllBytes());
        }
    }
}
