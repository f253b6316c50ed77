/*
 * Robolectric tests for the launcher dashboard: each test takes its application from
 * AppHost.boot(), builds the dashboard from the package's launch intent, and calls
 * AppHost.settle() before it checks anything. The checks use on-screen texts from AppHost.texts,
 * the next activity the dashboard started, and Firestore documents read back through AppHost.doc.
 * The users, beauticians and categories they expect are not written here, except the one
 * beautician that a test adds before launching. The address line expected on screen is the fourth
 * column of the first DeviceGeocoder row, so the dashboard's location text comes through that
 * shadow.
 */
package com.solvitix;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitix.activity.AppointmentListActivity;
import com.solvitix.activity.CheckPlatformStatusActivity;
import com.solvitix.activity.DashBoardActivity;
import com.solvitix.activity.DesignerListOnMapActivity;
import com.solvitix.activity.InviteFriendsActivity;
import com.solvitix.modal.BeauticianDetails;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class DashBoardTest {
    /**
     * Reassigned before every test; launch() and the destroy test both take the launch intent from
     * its package manager.
     */
    Application app;

    @Before
    public void setUp() {
        app = AppHost.boot();
    }

    /**
     * Opens the dashboard the way a device opens the app. setup() takes the activity through
     * create, start and resume, and settle runs after that, so callers never assert before it.
     */
    private DashBoardActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails here first if the manifest's launcher entry ever points at another activity.
        assertEquals(DashBoardActivity.class.getName(), launch.getComponent().getClassName());
        DashBoardActivity activity = Robolectric.buildActivity(DashBoardActivity.class, launch).setup().get();
        AppHost.settle();
        return activity;
    }

    @Test
    public void launcherShowsUserCategoriesAndMostPopular() {
        DashBoardActivity activity = launch();
        List<String> texts = AppHost.texts(activity.getWindow().getDecorView());
        // containsAll ignores order, so this checks only that the user's name, the three category
        // names and the geocoded address all appear.
        assertTrue(texts.containsAll(List.of("Emma Wilson", "Hair", "Makeup", "Nails", "Trafalgar Square, London WC2N 5DN, UK")));
        // Most popular: active beauticians, best rated first; the inactive one is left out.
        RecyclerView mostPopular = activity.findViewById(R.id.most_popular);
        // Counts adapter items rather than child views, so the filter is checked in the data the
        // adapter holds and not only in what was laid out.
        assertEquals(5, mostPopular.getAdapter().getItemCount());
        // A lower index means an earlier card, because the comparison treats the order of
        // AppHost.texts as the on-screen order of the cards.
        assertTrue(texts.indexOf("Isla Morgan") < texts.indexOf("Olivia Bennett"));
        assertFalse(texts.contains("Ruby Clarke"));
        // Likes on two cards, tapped before either read returns, each toggle their own beautician.
        mostPopular.getChildAt(0).findViewById(R.id.like_btn).performClick();
        mostPopular.getChildAt(1).findViewById(R.id.like_btn).performClick();
        AppHost.settle();
        // Each favourite id is the user id (the value MyBookingsTest names ME), an underscore,
        // then the beautician id; a click that toggled the wrong card would leave one of these two
        // ids absent.
        assertTrue(AppHost.doc("beautician_favourite", "kU7fQ2xLmN9pR4sT6vW8_beaut04").exists());
        assertTrue(AppHost.doc("beautician_favourite", "kU7fQ2xLmN9pR4sT6vW8_beaut01").exists());
    }

    @Test
    public void mostPopularShowsABeauticianWithoutTypes() {
        // Saved before launch(), so it is already there when the dashboard first reads the
        // beautician list; no types are set on it, which is the case this test covers.
        BeauticianDetails ava = new BeauticianDetails();
        ava.setId("beaut07");
        ava.setName("Ava Turner");
        ava.setStatus(true);
        ava.setAvg_rating(4.8f);
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut07").set(ava);
        DashBoardActivity activity = launch();
        RecyclerView mostPopular = activity.findViewById(R.id.most_popular);
        // Six: the five active beauticians from the first test, plus this one.
        assertEquals(6, mostPopular.getAdapter().getItemCount());
        assertTrue(AppHost.texts(mostPopular).contains("Ava Turner"));
    }

    @Test
    public void launcherReleasesItsStatusListenerAtDestroy() {
        // Built by hand rather than through launch() so the controller stays available for the
        // later lifecycle steps.
        ActivityController<DashBoardActivity> controller = Robolectric.buildActivity(DashBoardActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        AppHost.settle();
        // Runs the full teardown in the order the system uses.
        controller.pause().stop().destroy();
        // A count of zero after destroy shows the dashboard's status listener was released during
        // its teardown.
        assertEquals(0, AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline));
    }

    /**
     * Clicks every ImageButton in the top app bar without stopping at the first, so any such
     * button there is pressed; the bottom sheet checked by the callers is the latest dialog
     * afterwards.
     */
    private static void openBottomSheet(DashBoardActivity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.topAppBar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void bottomSheetRowOpensItsScreenAndLogoutSignsOut() {
        DashBoardActivity activity = launch();
        openBottomSheet(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_manage_booking).performClick();
        assertEquals(AppointmentListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Opened again before the logout row, so getLatestDialog() returns a sheet shown after the
        // first row's click.
        openBottomSheet(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_logout).performClick();
        // Logout must both clear the Firebase Auth user and finish the dashboard.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryTileAndBottomNavigationOpenTheirScreens() {
        DashBoardActivity activity = launch();
        RecyclerView types = activity.findViewById(R.id.recycler_view_type_list);
        // Child 0 is the first category tile; its name and its id travel to the map list as the
        // two extras checked below.
        types.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DesignerListOnMapActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hair", intent.getStringExtra("type_name_intent"));
        assertEquals("type_hair", intent.getStringExtra("type_id"));
        // getNextStartedActivity removes the intent it returns, so this read sees only the bottom
        // navigation's start.
        activity.findViewById(R.id.nav_invite_friends).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchDialogListsNamePrefixMatchesOrItsEmptyView() {
        DashBoardActivity activity = launch();
        // clickMenuItem calls the options-menu handler for the search item; the dialog it shows
        // becomes the latest dialog.
        shadowOf(activity).clickMenuItem(R.id.item_search);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText search = dialog.findViewById(R.id.search_beautician);
        // Two letters find the name, so the match is on the start of the name; subList(0, 1)
        // checks only the first text in the list.
        search.setText("Gr");
        AppHost.settle();
        RecyclerView list = dialog.findViewById(R.id.beautician_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(List.of("Grace Patel"), AppHost.texts(list).subList(0, 1));
        // With no match, the list is hidden and the empty layout is shown in its place.
        search.setText("Zed");
        AppHost.settle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void platformSwitchedOffOpensTheStatusScreenOnce() {
        DashBoardActivity activity = launch();
        // The status document changes only after launch, so the dashboard must follow the live
        // document and not only its first read.
        FirebaseFirestore.getInstance().collection("platform_status").document("android_side_user").update("status", false);
        AppHost.settle();
        assertEquals(CheckPlatformStatusActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Another change with the status still false must start nothing; the intent from the line
        // above was already taken, so null here means no second start.
        FirebaseFirestore.getInstance().collection("platform_status").document("android_side_user").update("description", "Back at noon");
        AppHost.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
