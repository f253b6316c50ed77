/*
 * Robolectric tests that drive the app's browsing screens from the category grid through a
 * category's beautician list, its list and map tabs, the search screen and the favourites screen.
 * Each test boots the host and opens a screen with an Intent carrying only extras. It then acts
 * through views, menus, dialogs and direct Firestore writes, and pumps the main looper with idle()
 * so listeners and adapters catch up before asserting. Results are read back through small
 * helpers: row name texts, the empty layout's visibility, and map markers flattened to "title/tag"
 * strings. Location is steered through the shadow LocationManager's last known GPS fix and through
 * granted or denied fine and coarse permissions.
 */
package com.solvitix;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.solvitix.activity.AllBeauticianListActivity;
import com.solvitix.activity.BeauticianDetailsActivity;
import com.solvitix.activity.BeauticianTypeListActivity;
import com.solvitix.activity.ChatMsgListActivity;
import com.solvitix.activity.DesignerListOnMapActivity;
import com.solvitix.modal.BeauticianDetails;
import com.solvitix.modal.FavBeautician;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing: categories, a category's beauticians (list, near me, place, filter, name search), its list and map tabs, search, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class, qualifiers = "w360dp-h1600dp")
public class BrowseBeauticiansTest {
    /**
     * The user id the screens act as: favourites store it as user_id, the tabs screen publishes
     * user_status under it, and chat and favourite join ids are built as ME + "_" + beautician id,
     * for example ME + "_beaut01".
     */
    private static final String ME = "kU7fQ2xLmN9pR4sT6vW8";

    /**
     * With the Choreographer paused, frames advance only when AppHost.settle moves the clock, so
     * every step that should reach the screen must be followed by idle() or settle().
     */
    @Before
    public void setUp() {
        AppHost.boot();
        // Rows lay out on frames only when the clock moves (settle).
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Runs a fixed twelve rounds of settle rather than waiting on a condition, giving chained work
     * such as a Firestore read, then an adapter update, then a layout pass, several rounds to
     * finish; work that needs more rounds would still be pending when the caller asserts.
     */
    private static void idle() {
        for (int i = 0; i < 12; i++) {
            AppHost.settle();
        }
    }

    /**
     * Retargets the given Intent to cls with setClass, so callers can pass an Intent holding only
     * extras; setup() runs create, start and resume, and the idle afterwards lets the first data
     * load render before the activity is returned.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        idle();
        return activity;
    }

    /**
     * Uses the same extra keys, type_name and type_id, that the category grid is asserted to send,
     * so the screen opens as if tapped from the grid.
     */
    private static AllBeauticianListActivity category(String name, String id) {
        return open(AllBeauticianListActivity.class, new Intent().putExtra("type_name", name).putExtra("type_id", id));
    }

    /**
     * Reads the R.id.name text of each child the RecyclerView has laid out, in layout order; a
     * list that is not VISIBLE yields an empty result at once, and rows not attached as children
     * are not counted.
     */
    private static List<String> names(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /**
     * True only when the empty layout is VISIBLE; it does not look at the list itself, so
     * assertions pair it with names() where both matter.
     */
    private static boolean empty(View root) {
        return root.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the laid-out child at that position, or null when fewer rows are attached.
     */
    private static View row(View root, int listId, int index) {
        return ((RecyclerView) root.findViewById(listId)).getChildAt(index);
    }

    /**
     * Types the text and fires the IME search action, as the keyboard's search key would, instead
     * of choosing an autocomplete suggestion; idle() then lets the lookup and the reload finish.
     */
    private static void place(View root, String text) {
        EditText input = root.findViewById(R.id.places_autocomplete_search_input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Sets only the GPS provider's last known location, so it affects screens that read the
     * location afterwards; the tests use 53.4774, -2.2309 as a point far from London, where no
     * beautician is in range.
     */
    private static void moveDevice(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Picks a rating and a sub type (index, or -1 for none) and applies the open filter dialog. */
    private static void applyFilter(Dialog dialog, float rating, int subType) {
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(rating);
        // With -1 the radio group is left as the dialog built it, so a previously restored sub
        // type stays checked.
        if (subType >= 0) {
            ((RadioButton) ((RadioGroup) dialog.findViewById(R.id.rdg_sub_cat_list)).getChildAt(subType)).setChecked(true);
        }
        // Clicking apply is what closes the dialog and reloads; with nothing chosen the dialog is
        // expected to stay open.
        dialog.findViewById(R.id.btn_filter).performClick();
        idle();
    }

    /**
     * Opens the toolbar filter item and returns the most recently created dialog, which assumes
     * the filter dialog is the latest one created by the click.
     */
    private static Dialog filterDialog(AllBeauticianListActivity activity) {
        shadowOf(activity).clickMenuItem(R.id.item_filter);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The wait ends only when the latest dialog is showing and contains btn_filter, so an earlier
     * dialog such as a wait dialog is never returned in its place.
     */
    private static Dialog fabFilterDialog(View root) {
        root.findViewById(R.id.bottom_menu_button).performClick();
        root.findViewById(R.id.lyt_filter_beautician).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_filter) != null);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fine and coarse are always granted or denied together, so a screen never sees one without
     * the other.
     */
    private static void locationPermission(boolean granted) {
        String[] both = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        } else {
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
        }
    }

    /** The user grants the location request that the screen made. */
    private static void grantRequest(Activity activity) {
        // Granting at the application first makes later permission checks pass; the request is
        // then answered with two GRANTED results, matching the two permissions the screen asks
        // for.
        locationPermission(true);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    /**
     * Clearing the GPS fix makes the next location read come back empty, which the tests use to
     * check that wait dialogs are dismissed.
     */
    private static void noLastLocation() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
    }

    /** Adds an active beautician with a rating and no sub types. */
    private static void addBeautician(String id, String name, String type, double rating) {
        // Writes a document with both name and beautician_name set to the same value, status true
        // and type as a one-element list of the type id; set() replaces any existing document with
        // that id.
        Map<String, Object> data = new HashMap<>();
        data.put("id", id);
        data.put("name", name);
        data.put("beautician_name", name);
        data.put("status", true);
        data.put("type", Arrays.asList(type));
        data.put("avg_rating", rating);
        FirebaseFirestore.getInstance().collection("beautician_list").document(id).set(data);
        // Lets live queries deliver the new document before the caller asserts.
        idle();
    }

    private static DocumentSnapshot favourite(String beautician) {
        // Calls getResult() without awaiting the Task, so the read must already be complete when
        // get() returns; the caller's earlier idle() is what the tests rely on for that.
        return FirebaseFirestore.getInstance().collection("beautician_favourite").document(ME + "_" + beautician).get().getResult();
    }

    private static GoogleMap map(Fragment mapTab) {
        // The one-element array lets the lambda store the map; a single settle lets the async
        // callback run, and null is returned if it has not run yet.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) mapTab.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppHost.settle();
        return map[0];
    }

    private static List<String> markers(GoogleMap map) {
        // Each marker becomes its title, plus "/tag" when a tag is set, e.g. "Grace
        // Patel/beaut03"; the user's own marker carries no tag, so it appears as plain "You are
        // here". Order is that of getMarkers().
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            titles.add(marker.getTitle() + (marker.getTag() == null ? "" : "/" + marker.getTag()));
        }
        return titles;
    }

    @Test
    public void categoryGridOpensTheCategorysActiveBeauticians() {
        BeauticianTypeListActivity types = open(BeauticianTypeListActivity.class, new Intent());
        View grid = types.findViewById(R.id.recycler_view_type_list);
        // Category order is checked, so child 0 is Hair, and its click must send type_id
        // "type_hair".
        assertEquals(Arrays.asList("Hair", "Makeup", "Nails"), AppHost.texts(grid));
        ((RecyclerView) grid).getChildAt(0).performClick();
        Intent intent = shadowOf(types).getNextStartedActivity();
        assertEquals(AllBeauticianListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Hair", intent.getStringExtra("type_name"));
        assertEquals("type_hair", intent.getStringExtra("type_id"));

        // Reopening with the captured Intent proves the list works from exactly the extras the
        // grid sends.
        AllBeauticianListActivity hair = open(AllBeauticianListActivity.class, intent);
        assertEquals("Hair", ((TextView) hair.findViewById(R.id.txt_category)).getText().toString());
        // Ruby (hair, inactive) and Amelia (nails only) are left out.
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel", "Chloe Evans"), names(hair.getWindow().getDecorView(), R.id.recycler_view_beautician_list));
        assertFalse(empty(hair.getWindow().getDecorView()));
        // The rows' type lists scroll on to their last type and stop, so the main thread goes idle.
        AppHost.settle();
        // Guards against row animations that keep re-posting work: once they stop, the main looper
        // must report idle.
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void beauticianRowOpensDetailsAndChatAndTogglesTheFavourite() {
        AllBeauticianListActivity hair = category("Hair", "type_hair");
        View olivia = row(hair.getWindow().getDecorView(), R.id.recycler_view_beautician_list, 0);
        olivia.performClick();
        Intent details = shadowOf(hair).getNextStartedActivity();
        assertEquals(BeauticianDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is keyed by uid and receives the image URL ready-made, so it does not
        // have to look it up again.
        assertEquals("beaut01", details.getStringExtra("uid"));
        assertEquals("http://127.0.0.1:8765/img/beaut01.png", details.getStringExtra("img"));

        olivia.findViewById(R.id.btn_start_chat).performClick();
        Intent chat = shadowOf(hair).getNextStartedActivity();
        assertEquals(ChatMsgListActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(ME + "_beaut01", chat.getStringExtra("join_id"));
        assertEquals("beaut01", chat.getStringExtra("uid"));
        assertEquals("Olivia Bennett", chat.getStringExtra("beautician_name"));

        // The first tap creates the favourite document ME + "_beaut01" carrying user_id and
        // join_id; the second tap deletes it.
        olivia.findViewById(R.id.like_btn).performClick();
        idle();
        DocumentSnapshot fav = favourite("beaut01");
        assertTrue(fav.exists());
        assertEquals(ME, fav.getString("user_id"));
        assertEquals(ME + "_beaut01", fav.getString("join_id"));
        olivia.findViewById(R.id.like_btn).performClick();
        idle();
        assertFalse(favourite("beaut01").exists());
        // Likes on two rows, tapped before either read returns, each toggle their own beautician.
        olivia.findViewById(R.id.like_btn).performClick();
        row(hair.getWindow().getDecorView(), R.id.recycler_view_beautician_list, 1).findViewById(R.id.like_btn).performClick();
        idle();
        assertTrue(favourite("beaut01").exists());
        assertEquals("beaut03", favourite("beaut03").getString("beautician_id"));
    }

    @Test
    public void nearMeAndPlaceSearchKeepToTheBoxAroundTheCentre() {
        AllBeauticianListActivity hair = category("Hair", "type_hair");
        View screen = hair.getWindow().getDecorView();
        // Near me: all three are within the box around Trafalgar Square, ordered by position.
        hair.findViewById(R.id.current_location).performClick();
        idle();
        // Near me sorts by position, giving Chloe, Grace, Olivia, unlike the category's default
        // order of Olivia, Grace, Chloe.
        assertEquals(Arrays.asList("Chloe Evans", "Grace Patel", "Olivia Bennett"), names(screen, R.id.recycler_view_beautician_list));
        // A second tap goes back to the whole category.
        hair.findViewById(R.id.current_location).performClick();
        idle();
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel", "Chloe Evans"), names(screen, R.id.recycler_view_beautician_list));
        // A place far from London: nobody in the box, the empty view shows.
        place(screen, "Manchester Piccadilly");
        assertTrue(names(screen, R.id.recycler_view_beautician_list).isEmpty());
        assertTrue(empty(screen));
        // Clearing the place restores the whole category.
        hair.findViewById(R.id.places_autocomplete_clear_button).performClick();
        idle();
        // Only the count is checked after clearing the place.
        assertEquals(3, names(screen, R.id.recycler_view_beautician_list).size());
        // Near me centres on the device, wherever it is.
        moveDevice(53.4774, -2.2309);
        hair.findViewById(R.id.current_location).performClick();
        idle();
        assertTrue(empty(screen));
    }

    @Test
    public void nearMeAndPlaceTakeTheWaitDialogDownWithoutPermissionOrLocation() {
        // Denied before opening, so every location path in this test starts without permission.
        locationPermission(false);
        AllBeauticianListActivity hair = category("Hair", "type_hair");
        View screen = hair.getWindow().getDecorView();
        hair.findViewById(R.id.current_location).performClick();
        idle();
        // The latest dialog after the near-me tap is taken as the wait dialog; it must be
        // dismissed, not left spinning, when permission is missing.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertFalse(wait.isShowing());
        // A filter around a chosen place, still without permission.
        place(screen, "Camden Market");
        applyFilter(filterDialog(hair), 4f, -1);
        assertFalse(wait.isShowing());
        // Once the user grants the request, clearing the filter lists the place's box.
        grantRequest(hair);
        hair.findViewById(R.id.clear_filter_btn).performClick();
        idle();
        assertEquals(Arrays.asList("Chloe Evans", "Grace Patel", "Olivia Bennett"), names(screen, R.id.recycler_view_beautician_list));
        // Without a GPS fix, a place search must still take the wait dialog down.
        noLastLocation();
        place(screen, "London Bridge");
        assertFalse(wait.isShowing());
    }

    @Test
    public void filterDialogAppliesRatingAndSubTypeRestoresAndClears() {
        AllBeauticianListActivity hair = category("Hair", "type_hair");
        View screen = hair.getWindow().getDecorView();
        Dialog dialog = filterDialog(hair);
        // Sub types are listed in this order, so index 0 is Colouring.
        assertEquals(Arrays.asList("Colouring", "Haircut & styling"), AppHost.texts(dialog.findViewById(R.id.rdg_sub_cat_list)));
        // Nothing chosen: the dialog stays open and the list as it was.
        dialog.findViewById(R.id.btn_filter).performClick();
        assertTrue(dialog.isShowing());
        // The rating is a minimum: 3 keeps Olivia's 4.5 and Grace's 3.5, drops Chloe's 2.5.
        applyFilter(dialog, 3f, -1);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel"), names(screen, R.id.recycler_view_beautician_list));
        assertEquals(View.VISIBLE, hair.findViewById(R.id.clear_filter_btn).getVisibility());
        // The next dialog restores the rating; a sub type narrows to beauticians offering it.
        dialog = filterDialog(hair);
        assertEquals(3f, ((RatingBar) dialog.findViewById(R.id.rating_bar)).getRating(), 0f);
        // Rating 0 with Colouring keeps Olivia and Grace, so both offer colouring and Chloe does
        // not.
        applyFilter(dialog, 0f, 0);
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel"), names(screen, R.id.recycler_view_beautician_list));
        dialog = filterDialog(hair);
        // Rating 4 with Colouring: only Olivia's 4.5 passes.
        applyFilter(dialog, 4f, 0);
        assertEquals(Arrays.asList("Olivia Bennett"), names(screen, R.id.recycler_view_beautician_list));
        // Clear filter: the whole category again, and the next dialog starts empty.
        hair.findViewById(R.id.clear_filter_btn).performClick();
        idle();
        assertEquals(3, names(screen, R.id.recycler_view_beautician_list).size());
        assertEquals(View.GONE, hair.findViewById(R.id.clear_filter_btn).getVisibility());
        dialog = filterDialog(hair);
        assertEquals(0f, ((RatingBar) dialog.findViewById(R.id.rating_bar)).getRating(), 0f);
        // -1 from getCheckedRadioButtonId means no sub type is checked.
        assertEquals(-1, ((RadioGroup) dialog.findViewById(R.id.rdg_sub_cat_list)).getCheckedRadioButtonId());
        dialog.dismiss();
        // Around a chosen place the filter applies to the beauticians in its box.
        place(screen, "Camden Market");
        applyFilter(filterDialog(hair), 3f, -1);
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel"), names(screen, R.id.recycler_view_beautician_list));
        // Clearing then keeps the place's box.
        hair.findViewById(R.id.clear_filter_btn).performClick();
        idle();
        assertEquals(Arrays.asList("Chloe Evans", "Grace Patel", "Olivia Bennett"), names(screen, R.id.recycler_view_beautician_list));
    }

    @Test
    public void laterChangesKeepToTheShownFilterOrSearchAndStopAtDestroy() {
        // Keeps the controller so the test can destroy the screen and then check that later writes
        // no longer reach it.
        ActivityController<AllBeauticianListActivity> controller = Robolectric.buildActivity(AllBeauticianListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AllBeauticianListActivity.class).putExtra("type_name", "Hair").putExtra("type_id", "type_hair")).setup();
        idle();
        AllBeauticianListActivity hair = controller.get();
        View screen = hair.getWindow().getDecorView();
        // Near me and back, then two filters in turn.
        hair.findViewById(R.id.current_location).performClick();
        idle();
        hair.findViewById(R.id.current_location).performClick();
        idle();
        applyFilter(filterDialog(hair), 4f, -1);
        // The second filter replaces the first, so the shown list is the colouring list with no
        // minimum rating.
        applyFilter(filterDialog(hair), 0f, 0);
        // A new hair beautician rated 3 without sub types: the colouring list stays as it is.
        addBeautician("beaut07", "Nora Price", "type_hair", 3.0);
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel"), names(screen, R.id.recycler_view_beautician_list));
        // After "Gr" then "Zed", a change to Grace leaves the empty view.
        android.widget.SearchView search = (android.widget.SearchView) ((Toolbar) hair.findViewById(R.id.topAppBar)).getMenu().findItem(R.id.search_beautician).getActionView();
        search.setQuery("Gr", false);
        idle();
        search.setQuery("Zed", false);
        idle();
        // Grace matches the earlier "Gr" query; if that query's listener were still live, this
        // change would replace the "Zed" result.
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut03").update("avg_rating", 3.6);
        idle();
        assertTrue(empty(screen));
        // The screen is left: a new "Zed" no longer reaches it.
        controller.pause().stop().destroy();
        addBeautician("beaut08", "Zed Hart", "type_hair", 3.0);
        assertTrue(empty(screen));
    }

    @Test
    public void nameSearchFromTheMenuMatchesTheNamePrefix() {
        AllBeauticianListActivity hair = category("Hair", "type_hair");
        View screen = hair.getWindow().getDecorView();
        Toolbar toolbar = hair.findViewById(R.id.topAppBar);
        android.widget.SearchView search = (android.widget.SearchView) toolbar.getMenu().findItem(R.id.search_beautician).getActionView();
        search.setQuery("Gr", false);
        idle();
        // Matching is by name prefix: "Gr" gives Grace Patel only.
        assertEquals(Arrays.asList("Grace Patel"), names(screen, R.id.recycler_view_beautician_list));
        search.setQuery("Zed", false);
        idle();
        assertTrue(empty(screen));
        // Ruby is inactive.
        search.setQuery("Ru", false);
        idle();
        assertTrue(empty(screen));
    }

    @Test
    public void categoryTabsListNearbyBeauticiansAndMapTheirMarkers() {
        // This screen takes the category name under type_name_intent rather than type_name.
        DesignerListOnMapActivity tabs = open(DesignerListOnMapActivity.class, new Intent().putExtra("type_name_intent", "Hair").putExtra("type_id", "type_hair"));
        assertEquals("Hair", ((TextView) tabs.findViewById(R.id.txt_category)).getText().toString());
        // Opening the tabs must mark the user online under user_status.
        assertEquals("online", AppHost.state("user_status/" + ME));
        // Fragment 0 is the list tab and fragment 1 the map tab, in the order the manager holds
        // them.
        Fragment listTab = tabs.getSupportFragmentManager().getFragments().get(0);
        Fragment mapTab = tabs.getSupportFragmentManager().getFragments().get(1);
        // Within 100 km of the device, of this category (by its type name) and active.
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel"), names(listTab.getView(), R.id.beautician_list));
        row(listTab.getView(), R.id.beautician_list, 1).performClick();
        assertEquals("beaut03", shadowOf(tabs).getNextStartedActivity().getStringExtra("uid"));

        GoogleMap map = map(mapTab);
        // The user's marker comes first here, followed by the category's beauticians with their
        // ids as tags.
        assertEquals(Arrays.asList("You are here", "Olivia Bennett/beaut01", "Grace Patel/beaut03"), markers(map));
        map.clickMarker(map.getMarkers().get(0));
        // Tapping the user's own marker opens nothing, so no Intent is queued.
        assertNull(shadowOf(tabs).getNextStartedActivity());
        // Index 2 is Grace's marker, and the tap opens her details with uid beaut03.
        map.clickMarker(map.getMarkers().get(2));
        Intent details = shadowOf(tabs).getNextStartedActivity();
        assertEquals(BeauticianDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("beaut03", details.getStringExtra("uid"));
        // A searched place moves the camera there.
        place(mapTab.getView(), "Camden Market");
        // Only the camera target's latitude is checked, to 1e-6.
        assertEquals(51.5415, map.getCameraPosition().target.latitude, 1e-6);

        listTab.getView().findViewById(R.id.bottom_menu_button).performClick();
        listTab.getView().findViewById(R.id.lyt_all_beautician).performClick();
        // The bottom menu starts the activity asynchronously, so the test waits until an Intent is
        // queued.
        AppHost.waitFor(() -> shadowOf(tabs).peekNextStartedActivity() != null);
        Intent all = shadowOf(tabs).getNextStartedActivity();
        assertEquals(AllBeauticianListActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("Hair", all.getStringExtra("type_name"));
        assertEquals("type_hair", all.getStringExtra("type_id"));
    }

    @Test
    public void categoryTabsKeepOnePresenceListenerAndDropItWhenClosed() {
        ActivityController<DesignerListOnMapActivity> tabs = Robolectric.buildActivity(DesignerListOnMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignerListOnMapActivity.class)
                .putExtra("type_name_intent", "Hair").putExtra("type_id", "type_hair")).setup();
        idle();
        // Two extra pause/resume cycles must not add more: AppHost.refLogs for goOffline must
        // still report one, and after destroy its report for goOnline must be zero.
        tabs.pause().resume().pause().resume();
        assertEquals(1, AppHost.refLogs(FirebaseDatabase.getInstance()::goOffline));
        tabs.pause().stop().destroy();
        assertEquals(0, AppHost.refLogs(FirebaseDatabase.getInstance()::goOnline));
    }


    @Test
    public void categoryTabsFilterByDistanceSubTypeAndRating() {
        // The device is placed at the Manchester point before the Nails tabs open, so the 100 km
        // list starts empty.
        moveDevice(53.4774, -2.2309);
        DesignerListOnMapActivity tabs = open(DesignerListOnMapActivity.class, new Intent().putExtra("type_name_intent", "Nails").putExtra("type_id", "type_nails"));
        View list = tabs.getSupportFragmentManager().getFragments().get(0).getView();
        Fragment mapTab = tabs.getSupportFragmentManager().getFragments().get(1);
        // Nobody within 100 km of Manchester.
        assertTrue(empty(list));
        place(list, "London Bridge");
        assertEquals(Arrays.asList("Chloe Evans", "Amelia Hughes"), names(list, R.id.beautician_list));
        // Sub type Pedicure (second): only Amelia offers it, around the chosen place.
        Dialog dialog = fabFilterDialog(list);
        assertEquals(Arrays.asList("Manicure", "Pedicure"), AppHost.texts(dialog.findViewById(R.id.rdg_sub_cat_list)));
        // Index 1 is Pedicure, which only Amelia offers around London Bridge.
        applyFilter(dialog, 0f, 1);
        assertEquals(Arrays.asList("Amelia Hughes"), names(list, R.id.beautician_list));
        // A minimum rating of 3 with Manicure: Amelia (4.0) stays, Chloe (2.5) goes.
        applyFilter(fabFilterDialog(list), 3f, 0);
        assertEquals(Arrays.asList("Amelia Hughes"), names(list, R.id.beautician_list));
        // Clearing goes back to the device's surroundings.
        list.findViewById(R.id.clear_filter_btn).performClick();
        idle();
        assertTrue(empty(list));

        // The map shows the category wherever it is; a minimum rating of 3 keeps Amelia only.
        GoogleMap map = map(mapTab);
        // The map lists the category regardless of distance, with the user first.
        assertEquals(Arrays.asList("You are here", "Amelia Hughes/beaut02", "Chloe Evans/beaut05"), markers(map));
        applyFilter(fabFilterDialog(mapTab.getView()), 3f, -1);
        assertEquals(Arrays.asList("You are here", "Amelia Hughes/beaut02"), markers(map));
        // Rating 0 with Pedicure keeps Amelia only.
        applyFilter(fabFilterDialog(mapTab.getView()), 0f, 1);
        assertEquals(Arrays.asList("You are here", "Amelia Hughes/beaut02"), markers(map));
    }

    private static boolean spinning() {
        // Looks at every dialog shown so far, not only the latest, and reports any ProgressDialog
        // still showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the controller rather than the activity so tests can drive pause, resume and
     * destroy.
     */
    private static ActivityController<DesignerListOnMapActivity> tabs(String name, String id) {
        ActivityController<DesignerListOnMapActivity> controller = Robolectric.buildActivity(DesignerListOnMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DesignerListOnMapActivity.class).putExtra("type_name_intent", name).putExtra("type_id", id)).setup();
        idle();
        return controller;
    }

    @Test
    public void categoryTabsLoadOnceLocationIsGrantedAndAroundAPlaceWithoutAFix() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<DesignerListOnMapActivity> controller = tabs("Hair", "type_hair");
        DesignerListOnMapActivity tabs = controller.get();
        View list = tabs.getSupportFragmentManager().getFragments().get(0).getView();
        // The map is fetched before the grant, so the same map object is checked before and after.
        GoogleMap map = map(tabs.getSupportFragmentManager().getFragments().get(1));
        // While the activity asks for the location, no spinner blocks the list and the map shows the category.
        assertFalse(spinning());
        // Without permission, no "You are here" marker appears, but the category's markers do.
        assertEquals(Arrays.asList("Olivia Bennett/beaut01", "Grace Patel/beaut03"), markers(map));
        // Granted: the prompt closes, the list loads, and the map tab adds the user.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The grant is picked up on resume, which a pause/resume cycle triggers without answering
        // a request.
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList("Olivia Bennett", "Grace Patel"), names(list, R.id.beautician_list));
        ((TabLayout) tabs.findViewById(R.id.tab_layout)).getTabAt(1).select();
        idle();
        // The user's marker is added after the category markers here, so it comes last.
        assertEquals(Arrays.asList("Olivia Bennett/beaut01", "Grace Patel/beaut03", "You are here"), markers(map));

        // No location fix: a chosen place still lists its surroundings.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        // A second tabs screen opens for Nails with no GPS fix, so the list is empty until a place
        // is chosen.
        list = tabs("Nails", "type_nails").get().getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(empty(list));
        place(list, "London Bridge");
        assertFalse(spinning());
        assertEquals(Arrays.asList("Chloe Evans", "Amelia Hughes"), names(list, R.id.beautician_list));
    }

    @Test
    public void categoryTabsMapFollowsOneQueryAndStopsOnceClosed() {
        ActivityController<DesignerListOnMapActivity> controller = tabs("Nails", "type_nails");
        Fragment mapTab = controller.get().getSupportFragmentManager().getFragments().get(1);
        GoogleMap map = map(mapTab);
        applyFilter(fabFilterDialog(mapTab.getView()), 3f, -1);
        // Ruby joins the category rated 1: the filter keeps her off the map.
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut06").update("type_name", "Nails", "status", true, "avg_rating", 1.0);
        idle();
        assertEquals(Arrays.asList("You are here", "Amelia Hughes/beaut02"), markers(map));
        // Cleared: each beautician of the category once.
        List<String> all = Arrays.asList("You are here", "Amelia Hughes/beaut02", "Chloe Evans/beaut05", "Ruby Clarke/beaut06");
        mapTab.getView().findViewById(R.id.clear_filter_btn).performClick();
        idle();
        assertEquals(all, markers(map));
        // A second clear control must not add duplicate markers.
        mapTab.getView().findViewById(R.id.txt_clear_filter).performClick();
        idle();
        assertEquals(all, markers(map));
        // Closed: neither a GPS switch nor a change in the category reaches the screen.
        controller.pause().stop().destroy();
        // Neither the provider switch nor the category change may alter the markers after destroy.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut04").update("type_name", "Nails");
        idle();
        assertEquals(all, markers(map));
    }

    @Test
    public void searchScreenListsActiveBeauticiansByNameNearMeAndAroundAPlace() {
        SearchBeauticianActivity search = open(SearchBeauticianActivity.class, new Intent());
        View screen = search.getWindow().getDecorView();
        // The search screen lists every active beautician, here in alphabetical order, and leaves
        // out inactive Ruby.
        List<String> active = Arrays.asList("Amelia Hughes", "Chloe Evans", "Grace Patel", "Isla Morgan", "Olivia Bennett");
        assertEquals(active, names(screen, R.id.beautician_list));
        // Near me pages the box query: the five active beauticians, not inactive Ruby.
        search.findViewById(R.id.current_location).performClick();
        idle();
        assertEquals(5, names(screen, R.id.beautician_list).size());
        // Near me may order rows differently, so only the count and the membership are checked.
        assertTrue(names(screen, R.id.beautician_list).containsAll(active));
        place(screen, "Manchester Piccadilly");
        assertTrue(empty(screen));
        search.findViewById(R.id.places_autocomplete_clear_button).performClick();
        idle();
        assertEquals(active, names(screen, R.id.beautician_list));
        Toolbar toolbar = search.findViewById(R.id.topAppBar);
        // Unlike the category list, this screen's action view is the androidx SearchView, and the
        // cast must match.
        androidx.appcompat.widget.SearchView box = (androidx.appcompat.widget.SearchView) toolbar.getMenu().findItem(R.id.search_beautician).getActionView();
        box.setQuery("Is", false);
        idle();
        assertEquals(Arrays.asList("Isla Morgan"), names(screen, R.id.beautician_list));
        // Ruby is inactive.
        box.setQuery("Ru", false);
        idle();
        assertTrue(empty(screen));
    }

    @Test
    public void searchScreenFollowsOnlyTheLastNameTypedAndStopsAtDestroy() {
        ActivityController<SearchBeauticianActivity> controller = Robolectric.buildActivity(SearchBeauticianActivity.class).setup();
        idle();
        View screen = controller.get().getWindow().getDecorView();
        androidx.appcompat.widget.SearchView box = (androidx.appcompat.widget.SearchView) ((Toolbar) controller.get().findViewById(R.id.topAppBar)).getMenu().findItem(R.id.search_beautician).getActionView();
        box.setQuery("Is", false);
        idle();
        box.setQuery("Zed", false);
        idle();
        // A change to Isla leaves the empty view of "Zed".
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut04").update("avg_rating", 4.8);
        idle();
        assertTrue(empty(screen));
        controller.pause().stop().destroy();
        addBeautician("beaut08", "Zed Hart", "type_hair", 3.0);
        assertTrue(empty(screen));
    }

    @Test
    public void searchScreenNearMeAfterTheGrantAndWithoutALocation() {
        locationPermission(false);
        SearchBeauticianActivity search = open(SearchBeauticianActivity.class, new Intent());
        View screen = search.getWindow().getDecorView();
        // The request is answered before near me is tapped, so the tap runs with permission.
        grantRequest(search);
        search.findViewById(R.id.current_location).performClick();
        idle();
        assertEquals(5, names(screen, R.id.beautician_list).size());
        // No last known location: the wait dialog goes.
        noLastLocation();
        place(screen, "Camden Market");
        // Checks the latest dialog, which must be the dismissed wait dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void searchRowOfABeauticianWithoutTypesShowsNoOtherTypes() {
        // Ava is saved from the model class with no types set.
        BeauticianDetails ava = new BeauticianDetails();
        ava.setId("beaut07");
        ava.setName("Ava Turner");
        ava.setStatus(true);
        FirebaseFirestore.getInstance().collection("beautician_list").document("beaut07").set(ava);
        View screen = open(SearchBeauticianActivity.class, new Intent()).getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.beautician_list);
        // Ava lands at index 1, directly after Amelia's row.
        assertEquals(1, names(screen, R.id.beautician_list).indexOf("Ava Turner"));
        // Amelia's row, recycled for Ava, shows none of Amelia's types.
        View amelia = row(screen, R.id.beautician_list, 0);
        assertEquals(Arrays.asList("Nails"), AppHost.texts(amelia.findViewById(R.id.type_list)));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(amelia), 1);
        assertTrue(AppHost.texts(amelia.findViewById(R.id.type_list)).isEmpty());
    }

    @Test
    public void favouritesListOpensDetailsAndChatAndUnlikeRemovesTheRow() {
        // The favourites screen starts with one favourite, Amelia.
        MyFavActivity favs = open(MyFavActivity.class, new Intent());
        View screen = favs.getWindow().getDecorView();
        assertEquals(Arrays.asList("Amelia Hughes"), names(screen, R.id.recycler_view_my_fav));
        View amelia = row(screen, R.id.recycler_view_my_fav, 0);
        amelia.findViewById(R.id.btn_start_chat).performClick();
        Intent chat = shadowOf(favs).getNextStartedActivity();
        // The chat join id follows the same ME + "_" + id form as elsewhere.
        assertEquals(ME + "_beaut02", chat.getStringExtra("join_id"));
        assertEquals("Amelia Hughes", chat.getStringExtra("beautician_name"));
        amelia.performClick();
        Intent details = shadowOf(favs).getNextStartedActivity();
        assertEquals("beaut02", details.getStringExtra("uid"));
        // Opening details with the captured Intent checks that uid alone is enough to show the
        // name.
        BeauticianDetailsActivity profile = open(BeauticianDetailsActivity.class, details);
        assertEquals("Amelia Hughes", ((TextView) profile.findViewById(R.id.txt_name)).getText().toString());

        // Unliking from favourites deletes the document and removes the row, leaving the empty
        // view.
        amelia.findViewById(R.id.like_btn).performClick();
        idle();
        assertFalse(favourite("beaut02").exists());
        assertTrue(names(screen, R.id.recycler_view_my_fav).isEmpty());
        assertTrue(empty(screen));
    }

    @Test
    public void favouritesScreenStopsFollowingOnceDestroyed() {
        ActivityController<MyFavActivity> controller = Robolectric.buildActivity(MyFavActivity.class).setup();
        idle();
        View screen = controller.get().getWindow().getDecorView();
        // After destroy, deleting the only favourite must not switch the screen to its empty view.
        controller.pause().stop().destroy();
        FirebaseFirestore.getInstance().collection("beautician_favourite").document(ME + "_beaut02").delete();
        idle();
        assertFalse(empty(screen));
    }

    @Test
    public void favouritesWithoutTypesOrDetailsShowNoOtherTypesAndCanBeUnliked() {
        BeauticianDetails grace = new BeauticianDetails();
        grace.setId("beaut03");
        grace.setName("Grace Patel");
        // Grace's favourite carries details without types, and beaut04's carries null details.
        FirebaseFirestore.getInstance().collection("beautician_favourite").document(ME + "_beaut03").set(new FavBeautician("beaut03", ME, ME + "_beaut03", 1L, grace));
        FirebaseFirestore.getInstance().collection("beautician_favourite").document(ME + "_beaut04").set(new FavBeautician("beaut04", ME, ME + "_beaut04", 2L, null));
        View screen = open(MyFavActivity.class, new Intent()).getWindow().getDecorView();
        // A favourite with null details still gets a row, with an empty name.
        assertEquals(Arrays.asList("Amelia Hughes", "Grace Patel", ""), names(screen, R.id.recycler_view_my_fav));
        assertEquals(Arrays.asList("Nails"), AppHost.texts(row(screen, R.id.recycler_view_my_fav, 0).findViewById(R.id.type_list)));
        assertTrue(AppHost.texts(row(screen, R.id.recycler_view_my_fav, 1).findViewById(R.id.type_list)).isEmpty());
        // The detail-less row can still be unliked, which deletes its document.
        row(screen, R.id.recycler_view_my_fav, 2).findViewById(R.id.like_btn).performClick();
        idle();
        assertFalse(favourite("beaut04").exists());
    }

}
