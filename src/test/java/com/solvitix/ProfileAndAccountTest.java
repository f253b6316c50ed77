/*
 * Robolectric tests that drive the profile, account, help, legal, invite, platform-status and
 * location screens the way a user would, then check what those screens wrote or started. Each test
 * boots the app host in setUp, starts screens through the start helper, types and clicks through
 * the small view helpers, and then reads back the Firestore user document, the FirebaseAuth user,
 * toasts, dialogs and the intents the screen queued. The start and click helpers call
 * AppHost.settle after acting, and the tests read Firestore results with getResult only after that
 * or after AppHost.waitFor. All user-facing checks go through the single document whose id is UID.
 */
package com.solvitix;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.storage.FirebaseStorage;
import com.solvitix.activity.ChangeEmailAddressActivity;
import com.solvitix.activity.CheckPlatformStatusActivity;
import com.solvitix.activity.DashBoardActivity;
import com.solvitix.activity.DesignerListOnMapActivity;
import com.solvitix.activity.ForgotPassword;
import com.solvitix.activity.HelpActivity;
import com.solvitix.activity.InviteFriendsActivity;
import com.solvitix.activity.ManageProfileActivity;
import com.solvitix.activity.PrivacyPoliciesActivity;
import com.solvitix.activity.TermsConditionsActivity;
import com.solvitix.activity.UpdateUserPasswordActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs on Robolectric with DeviceGeocoder installed as a shadow and native graphics, so PNG
 * encoding and the drawable sizes checked in the photo test use real bitmap code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileAndAccountTest {
    /**
     * Id of the user document in user_list and the name of the profile image in storage; the
     * invite test expects its first seven characters, kU7fQ2x, as the referral code.
     */
    private static final String UID = "kU7fQ2xLmN9pR4sT6vW8";
    /**
     * Replaced before every test by setUp, so no test sees another test's Application instance.
     */
    private Application app;

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from whatever state AppHost.boot sets up,
        // including the user record the profile tests read as Emma Wilson.
        app = AppHost.boot();
    }

    /**
     * Every read and write of the user record goes through this one path, so the assertions and
     * the screens always look at the same document.
     */
    private static DocumentReference user() {
        return FirebaseFirestore.getInstance().collection("user_list").document(UID);
    }

    /**
     * getResult on a Play services Task throws IllegalStateException if the task has not
     * completed, so callers read fields only after a settle or a waitFor has let pending writes
     * finish.
     */
    private static Object field(String name) {
        return user().get().getResult().getData().get(name);
    }

    /**
     * setup drives the activity through create, start and resume before settle runs, so the
     * listeners the screen registers during startup have had their callbacks delivered when the
     * test continues.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        AppHost.settle();
        return activity;
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so two calls see two different
     * starts; if nothing was started the intent is null and the component lookup throws.
     */
    private static Intent next(Activity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike a bare performClick, this settles afterwards, so a save or sign-in started by the
     * click has finished before the next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.settle();
    }

    private static CharSequence error(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getError();
    }

    private static DashBoardActivity dashboard() {
        return start(DashBoardActivity.class, null);
    }

    /** Opens the dashboard's menu sheet and taps one of its rows. */
    private static Intent fromSheet(int row, Class<?> cls) {
        // The dashboard is started fresh here, so each call leaves its own dashboard behind; every
        // ImageButton in the toolbar is clicked, which opens the menu sheet whose row is then
        // tapped in the latest dialog.
        DashBoardActivity dash = dashboard();
        ViewGroup toolbar = dash.findViewById(R.id.topAppBar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(row).performClick();
        return next(dash, cls);
    }

    private static void pickDate(ManageProfileActivity profile, LocalDate date) {
        click(profile, R.id.edt_date);
        // The picker takes a zero-based month, so 5 January 2000 goes in as (2000, 0, 5) while the
        // field shows it back as 5/1/2000.
        AppHost.pickDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    private static LocalDate today() {
        // The local calendar date in the default zone, so the expected ages count birthdays by the
        // same local day the test picks them on.
        return Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private ManageProfileActivity profile() {
        return start(ManageProfileActivity.class, new Intent(app, ManageProfileActivity.class));
    }

    @Test
    public void profileFromDashboardShowsAndSavesTheUser() {
        // Opens the profile the way a user does, from the dashboard's profile row, so the intent
        // the dashboard builds is the one the profile screen gets.
        DashBoardActivity dash = dashboard();
        dash.findViewById(R.id.profile_layout).performClick();
        ManageProfileActivity profile = start(ManageProfileActivity.class, next(dash, ManageProfileActivity.class));
        // These are the values the user record holds when the test starts, loaded into the form
        // while the screen starts up.
        assertEquals("Emma Wilson", text(profile, R.id.name_edit_text));
        assertEquals("emma.wilson@example.com", text(profile, R.id.email_edit_text));
        assertEquals("14/3/1996", text(profile, R.id.edt_date));
        assertEquals("30", text(profile, R.id.edt_age));
        assertEquals("Latex", text(profile, R.id.allergies));
        assertTrue(((RadioButton) profile.findViewById(R.id.rdb_female)).isChecked());

        type(profile, R.id.name_edit_text, "Emma Stone");
        pickDate(profile, LocalDate.of(2000, 1, 5));
        // The expected age counts whole years only: a birth date of 5 January 2000 gives one year
        // less on 4 January than on 5 January of the same later year.
        int age = Period.between(LocalDate.of(2000, 1, 5), today()).getYears();
        assertEquals("5/1/2000", text(profile, R.id.edt_date));
        assertEquals(String.valueOf(age), text(profile, R.id.edt_age));
        profile.findViewById(R.id.rdb_male).performClick();
        type(profile, R.id.allergies, "None");
        click(profile, R.id.btn_update);
        // The save is only checked once the screen is finishing, so the fields read below are the
        // ones the update wrote.
        AppHost.waitFor(profile::isFinishing);
        assertEquals("Emma Stone", field("name"));
        assertEquals(age, ((Number) field("age")).intValue());
        assertEquals("5/1/2000", field("dob"));
        assertEquals(app.getString(R.string.male), field("gender"));
        assertEquals("None", field("allergies"));
        // The save also stores the device's instance-id token, so the record is compared with the
        // token FirebaseInstanceId hands out.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), field("token_id"));
    }

    @Test
    public void profileKeepsOneStatusListenerAndReleasesItsListenersAtDestroy() {
        ActivityController<ManageProfileActivity> controller =
                Robolectric.buildActivity(ManageProfileActivity.class, new Intent(app, ManageProfileActivity.class)).setup();
        // A pause and resume before counting means a listener added again on each resume would
        // show up as a second count.
        controller.pause().resume();
        // One count is expected while the database goes offline, so resuming did not add a second
        // status listener.
        assertEquals(1, AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline));
        controller.pause().stop().destroy();
        // After destroy, neither going online nor a change to the name should reach any listener
        // the screen left behind.
        assertEquals(0, AppHost.refLogs(() -> {
            FirebaseDatabase.getInstance().goOnline();
            user().update("name", "Emma Stone");
        }));
        // The destroyed form still shows the old name, which confirms the name update above was
        // not delivered to it.
        assertEquals("Emma Wilson", text(controller.get(), R.id.name_edit_text));
    }

    @Test
    public void profileSavesWithoutAGenderAndClosesItsDialogWhenOffline() {
        // Removes gender from the record before the screen opens, so neither radio button is
        // checked when saving.
        user().update("gender", FieldValue.delete());
        ManageProfileActivity profile = profile();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline; the old network info is kept so it
        // can be put back before the second save.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(profile, R.id.btn_update);
        AppHost.waitFor(() -> app.getString(R.string.check_your_internet_conne).equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog must be dismissed on the offline path, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        click(profile, R.id.btn_update);
        AppHost.waitFor(profile::isFinishing);
        // A save with no gender selected stores an empty string instead of leaving the field out.
        assertEquals("", field("gender"));
    }

    @Test
    public void profileSaveNeedsANameAndAnAgeOf17ComputedFromTheBirthday() {
        ManageProfileActivity profile = profile();
        LocalDate now = today();
        // Turns 17 tomorrow: 16, refused.
        pickDate(profile, now.minusYears(17).plusDays(1));
        // The age is one year short of 17 because the birthday falls tomorrow.
        assertEquals("16", text(profile, R.id.edt_age));
        click(profile, R.id.btn_update);
        assertNotNull(error(profile, R.id.edt_age));
        // A refused save leaves the stored age at the value it had when the test started.
        assertEquals(30, ((Number) field("age")).intValue());
        // A birthday today counts in full, also when only one of the two years is a leap year.
        int year = now.getYear() - 17;
        // Steps back from the year 17 years ago until its leap status differs from this year's; if
        // this year is not a leap year and that year is, the loop does not run at all.
        while (LocalDate.of(year, 1, 1).isLeapYear() == now.isLeapYear()) {
            year--;
        }
        // withYear keeps today's month and day, so the birthday is today; on 29 February with a
        // non-leap target it falls back to 28 February, which still lies in the past.
        pickDate(profile, now.withYear(year));
        assertEquals(String.valueOf(now.getYear() - year), text(profile, R.id.edt_age));
        // The age is now valid, so clearing the name isolates the name check as the only reason
        // the next save is refused.
        type(profile, R.id.name_edit_text, "");
        click(profile, R.id.btn_update);
        assertEquals(app.getString(R.string.this_field_is_required), error(profile, R.id.name_edit_text));
        assertEquals("Emma Wilson", field("name"));
        type(profile, R.id.name_edit_text, "Emma");
        click(profile, R.id.btn_update);
        AppHost.waitFor(profile::isFinishing);
        assertEquals(now.getYear() - year, ((Number) field("age")).intValue());
    }

    @Test
    public void profilePhotoIsPickedCroppedUploadedAndShown() throws Exception {
        ManageProfileActivity profile = profile();
        click(profile, R.id.img_edit_profile_img);
        // The screen starts a chooser for its result, and the content request it offers is wrapped
        // inside as the chooser's EXTRA_INTENT.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        Intent content = pick.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());

        // An 80 by 60 PNG on disk gives the crop step a real, non-square image with a known size.
        File png = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the file back to the screen as the picker's result, which makes the screen launch
        // the crop screen next.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        CropImageActivity cropper = start(CropImageActivity.class, crop.intent);
        clickCrop(cropper);
        // Forwards whatever result code and data the cropper set, so the profile screen handles
        // the crop exactly as it would on a device.
        shadowOf(profile).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        AppHost.waitFor(() -> "Successfully Uploaded Profile Image".equals(ShadowToast.getTextOfLatestToast()));
        // The stored img field must be the download URL of the object named after UID under
        // user_profile_img.
        String url = FirebaseStorage.getInstance().getReference().child("user_profile_img/" + UID).getDownloadUrl().getResult().toString();
        assertEquals(url, field("img"));
        // The URL's path names a local file with content, so the uploaded bytes were actually
        // written.
        assertTrue(new File(Uri.parse(url).getPath()).length() > 0);
        // The cropped square of the 80x60 picture.
        AppHost.waitFor(() -> ((ImageView) profile.findViewById(R.id.rounded_user_image)).getDrawable().getIntrinsicWidth() == 60);
    }

    private static void clickCrop(Activity cropper) {
        // The first child of the content frame is the root of the cropper's inflated layout; each
        // Button directly under it is clicked to confirm the crop.
        ViewGroup layout = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof Button) {
                layout.getChildAt(i).performClick();
            }
        }
    }

    private ChangeEmailAddressActivity openChange(int layout, String kind) {
        ManageProfileActivity profile = profile();
        // Both the email and the password inputs carry an end icon with the same id, so the search
        // starts inside the chosen layout to tap the right one.
        profile.findViewById(layout).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Intent intent = next(profile, ChangeEmailAddressActivity.class);
        // The extra tells the change screen which panel to open, email or password.
        assertEquals(kind, intent.getStringExtra("is_email_passw"));
        return start(ChangeEmailAddressActivity.class, intent);
    }

    @Test
    public void changeEmailNeedsTheCurrentPassword() {
        ChangeEmailAddressActivity change = openChange(R.id.layout_edt_email_id, "email");
        type(change, R.id.password, "Secret#12");
        click(change, R.id.verify_btn);
        // A wrong current password keeps the user on the verify step: the email panel stays
        // hidden.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("password is invalid"));
        assertEquals(View.GONE, change.findViewById(R.id.update_email).getVisibility());
        type(change, R.id.password, "Secret#123");
        click(change, R.id.verify_btn);
        assertEquals(View.GONE, change.findViewById(R.id.old_credential).getVisibility());
        assertEquals(View.VISIBLE, change.findViewById(R.id.update_email).getVisibility());
        type(change, R.id.new_email_id, "emma.stone@example.com");
        click(change, R.id.send_email);
        // Sending the new address finishes the screen, and the change shows up both in Auth and in
        // the user record.
        assertTrue(change.isFinishing());
        assertEquals("emma.stone@example.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals("emma.stone@example.com", field("email"));
    }

    @Test
    public void changeScreenWithoutItsExtraOffersTheEmailPanelItsHeadingNames() {
        // Started with no is_email_passw extra at all, to check which panel the screen falls back
        // to.
        ChangeEmailAddressActivity change = start(ChangeEmailAddressActivity.class, new Intent(app, ChangeEmailAddressActivity.class));
        assertEquals(View.VISIBLE, change.findViewById(R.id.update_email_txt).getVisibility());
        type(change, R.id.password, "Secret#123");
        click(change, R.id.verify_btn);
        assertEquals(View.VISIBLE, change.findViewById(R.id.update_email).getVisibility());
    }

    @Test
    public void changePasswordSetsItAndDropsTheStoredCopy() {
        ChangeEmailAddressActivity change = openChange(R.id.layout_edt_password, "password");
        type(change, R.id.password, "Secret#123");
        click(change, R.id.verify_btn);
        assertEquals(View.VISIBLE, change.findViewById(R.id.update_passw).getVisibility());
        type(change, R.id.new_password_id, "N3w#Secret");
        click(change, R.id.change_password);
        assertTrue(change.isFinishing());
        // After a password change the record no longer has a password key at all, not just an
        // empty value.
        assertFalse(user().get().getResult().getData().containsKey("password"));
        // Reauthenticating with the new password succeeds only if Auth took the change.
        assertTrue(FirebaseAuth.getInstance().getCurrentUser()
                .reauthenticate(EmailAuthProvider.getCredential("emma.wilson@example.com", "N3w#Secret")).isSuccessful());
    }

    @Test
    public void forgotPasswordChecksTheAddressAndShowsTheServersReply() {
        // On a device Retrofit hands its replies to the main thread; it tells a device by the VM's name.
        okhttp3.internal.platform.Platform.get();
        // setProperty returns the old value so it can be restored right after start; Platform.get
        // above has already run, so OkHttp's platform was chosen under the real VM name.
        String vm = System.setProperty("java.vm.name", "Dalvik");
        ForgotPassword forgot = start(ForgotPassword.class, new Intent(app, ForgotPassword.class));
        System.setProperty("java.vm.name", vm);
        click(forgot, R.id.send_reset_email);
        assertEquals(app.getString(R.string.this_field_is_required), error(forgot, R.id.email));
        type(forgot, R.id.email, "emma.wilson@example");
        click(forgot, R.id.send_reset_email);
        assertEquals(app.getString(R.string.invali_email), error(forgot, R.id.email));
        // A badly formed address is refused before any progress dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        type(forgot, R.id.email, "emma.wilson@example.com");
        click(forgot, R.id.send_reset_email);
        // A known address gets the check-your-email toast from the server's reply, and an unknown
        // one the not-found toast.
        AppHost.waitFor(() -> app.getString(R.string.check_email).equals(ShadowToast.getTextOfLatestToast()));
        type(forgot, R.id.email, "nobody@example.com");
        click(forgot, R.id.send_reset_email);
        AppHost.waitFor(() -> app.getString(R.string.not_found).equals(ShadowToast.getTextOfLatestToast()));
        // The progress dialog is dismissed after the error reply as well.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void inviteFriendsShowsTheCodeAndSharesTheLink() {
        DashBoardActivity dash = dashboard();
        ((BottomNavigationView) dash.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_invite_friends);
        InviteFriendsActivity invite = start(InviteFriendsActivity.class, next(dash, InviteFriendsActivity.class));
        assertEquals("kU7fQ2x", text(invite, R.id.ref_code));
        click(invite, R.id.btn_copy);
        // A second settle lets the link the copy button asked for arrive before the share chooser
        // is read.
        AppHost.settle();
        Intent chooser = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Builds the same short link the screen should share, with the referral code and type=1 in
        // the deep link, so the two can be compared.
        Uri link = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://invite.example/?invitedby=kU7fQ2x&type=1"))
                .setDomainUriPrefix("https://invite.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.solvitix").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.iosapp").build())
                .buildShortDynamicLink().getResult().getShortLink();
        String shared = send.getStringExtra(Intent.EXTRA_TEXT);
        // The message is passed as the failure text, so a mismatch prints what was actually
        // shared.
        assertTrue(shared, shared.contains("Emma Wilson") && shared.endsWith(" " + link));
    }

    @Test
    public void helpChecksTheFormThenAddsAnInquiry() {
        HelpActivity help = start(HelpActivity.class, fromSheet(R.id.bottom_sheet_help, HelpActivity.class));
        type(help, R.id.edt_email_id, "emma@example.com");
        type(help, R.id.edt_description, "Where is my booking?");
        click(help, R.id.signupbtn);
        // The name check fires first even though the email and description are filled in.
        assertEquals(app.getString(R.string.this_field_is_required), error(help, R.id.edt_name));
        type(help, R.id.edt_name, "Emma");
        type(help, R.id.edt_email_id, "emma@example");
        click(help, R.id.signupbtn);
        assertEquals(app.getString(R.string.invali_email), error(help, R.id.edt_email_id));
        type(help, R.id.edt_email_id, "emma@example.com");
        type(help, R.id.edt_description, "");
        click(help, R.id.signupbtn);
        assertEquals(app.getString(R.string.this_field_is_required), error(help, R.id.edt_description));
        // None of the three refused submits may have written an inquiry.
        assertTrue(FirebaseFirestore.getInstance().collection("inquiry_list").get().getResult().isEmpty());

        type(help, R.id.edt_description, "Where is my booking?");
        click(help, R.id.signupbtn);
        assertTrue(help.isFinishing());
        List<DocumentSnapshot> inquiries = FirebaseFirestore.getInstance().collection("inquiry_list").get().getResult().getDocuments();
        assertEquals(1, inquiries.size());
        assertEquals("Emma", inquiries.get(0).getString("name"));
        assertEquals("emma@example.com", inquiries.get(0).getString("email"));
        assertEquals("Where is my booking?", inquiries.get(0).getString("description"));
        // The inquiry's date is today's date written as day, month and four-digit year.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), inquiries.get(0).getString("date"));
        assertEquals(app.getString(R.string.inquiry_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPolicyFromTheMenuLoadsItsPdf() {
        PrivacyPoliciesActivity privacy = start(PrivacyPoliciesActivity.class, fromSheet(R.id.bottom_sheet_privacypolices, PrivacyPoliciesActivity.class));
        PDFView pdf = privacy.findViewById(R.id.pdf_view);
        // The test goes on once the viewer reports both pages of the policy PDF loaded.
        AppHost.waitFor(() -> pdf.getPageCount() == 2);
    }

    @Test
    public void platformOffOpensTheStatusScreenUntilItIsOn() {
        DocumentReference status = FirebaseFirestore.getInstance().collection("platform_status").document("android_side_user");
        // Marking the Android user side as off before the dashboard starts makes the dashboard
        // send the user to the status screen.
        status.update("status", false);
        DashBoardActivity dash = dashboard();
        CheckPlatformStatusActivity blocked = start(CheckPlatformStatusActivity.class, next(dash, CheckPlatformStatusActivity.class));
        assertEquals("The app is down for scheduled maintenance. Please try again soon.", text(blocked, R.id.txt_description));
        assertFalse(blocked.isFinishing());
        // Switching the status back on while the screen is open makes it close itself.
        status.update("status", true);
        AppHost.settle();
        assertTrue(blocked.isFinishing());
    }

    @Test
    public void statusScreenStopsFollowingTheStatusOnceClosed() {
        DocumentReference status = FirebaseFirestore.getInstance().collection("platform_status").document("android_side_user");
        status.update("status", false);
        ActivityController<CheckPlatformStatusActivity> controller = Robolectric.buildActivity(CheckPlatformStatusActivity.class).setup();
        AppHost.settle();
        // After destroy, a new description must not reach the closed screen, so its text stays the
        // old one.
        controller.pause().stop().destroy();
        status.update("description", "Back at noon");
        AppHost.settle();
        assertEquals("The app is down for scheduled maintenance. Please try again soon.", text(controller.get(), R.id.txt_description));
    }

    @Test
    public void locationScreenOpensSettingsAndTermsAndClosesOnceGranted() {
        // Denying both permissions with a rationale to show makes the map screen ask for them and
        // then explain why.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        DesignerListOnMapActivity map = start(DesignerListOnMapActivity.class, new Intent(app, DesignerListOnMapActivity.class)
                .putExtra("type_name_intent", "Hair").putExtra("type_id", "type_hair"));
        // Robolectric records the permission request as a started activity with this action, ahead
        // of the explanation screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(map).getNextStartedActivity().getAction());
        ActivityController<DisplayGpsPermissionActivity> controller =
                Robolectric.buildActivity(DisplayGpsPermissionActivity.class, next(map, DisplayGpsPermissionActivity.class)).setup();
        DisplayGpsPermissionActivity gps = controller.get();
        assertFalse(gps.isFinishing());
        click(gps, R.id.btn_click);
        Intent settings = shadowOf(gps).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app's own details page through a package URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        click(gps, R.id.txt_terms_conditions);
        TermsConditionsActivity terms = start(TermsConditionsActivity.class, next(gps, TermsConditionsActivity.class));
        PDFView pdf = terms.findViewById(R.id.pdf_view);
        AppHost.waitFor(() -> pdf.getPageCount() == 2);
        click(gps, R.id.txt_privacy_policies);
        next(gps, PrivacyPoliciesActivity.class);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Restarting after the grant makes the explanation screen recheck the permission and
        // close.
        controller.pause().stop().restart().start();
        assertTrue(gps.isFinishing());
    }

    @Test
    public void updateUserPasswordShowsItsLayout() {
        UpdateUserPasswordActivity update = start(UpdateUserPasswordActivity.class, null);
        // Collects the text shown anywhere in the window, so the check holds wherever the heading
        // sits in the layout.
        assertTrue(AppHost.texts(update.getWindow().getDecorView()).contains(app.getString(R.string.update_password)));
    }
}
