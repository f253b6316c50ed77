package com.solvitix;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvitix.modal.OnlineOffline;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: Robolectric stands in for the device. {@link #boot()} does what the
 * services and a device do before the app runs; {@link #start()} launches the manifest's launcher
 * activity, prints the texts on its screen and writes a picture of it to target/screen.png.
 * Run it with: mvn -q test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /** Trafalgar Square, London: near the beauticians of stubs/data. */
    public static final double LATITUDE = 51.5080, LONGITUDE = -0.1281;

    public static Application boot() {
        StubServer.start();
        FirebaseFirestore.reset();
        FirebaseDatabase.reset();
        FirebaseAuth.reset();
        FirebaseStorage.reset();
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(LATITUDE);
        location.setLongitude(LONGITUDE);
        location.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        return app;
    }

    /** Runs the main thread's due tasks, at most 2000 of them. */
    public static void settle() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        for (int i = 0; i < 2000 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Settles the main thread until the condition holds (for work on other threads and timers), or fails. */
    public static void waitFor(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** A document of the Firestore stand-in, once its read has completed. */
    public static DocumentSnapshot doc(String collection, String id) {
        Task<DocumentSnapshot> task = FirebaseFirestore.getInstance().collection(collection).document(id).get();
        waitFor(task::isComplete);
        return task.getResult();
    }

    /** Sets the open date picker to the day (month from 0) and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The "Ref" lines that the open screens' presence listeners log for one connection change. */
    public static int refLogs(Runnable change) {
        settle();
        ShadowLog.clear();
        change.run();
        settle();
        return ShadowLog.getLogsForTag("Ref").size();
    }

    /** The online/offline state that the Realtime Database holds at path. */
    public static String state(String path) {
        String[] out = new String[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue(OnlineOffline.class).getState();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        settle();
        return out[0];
    }

    /** The texts of the shown views under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        Application app = boot();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Data arrive on the main thread, images from Picasso's threads.
        for (int i = 0; i < 20; i++) {
            settle();
            Thread.sleep(100);
        }
        View screen = activity.getWindow().getDecorView();
        for (String text : texts(screen)) {
            System.out.println(text);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
