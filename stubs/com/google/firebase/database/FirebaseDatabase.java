// Stand-in for Firebase Realtime Database: an in-process JSON tree loaded from stubs/data/database.json.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private Object root;
    private boolean online = true;
    private final Map<String, Object> onDisconnect = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<TaskCompletionSource<Void>> pending = new ArrayList<>();

    private static class Listener {
        final String path;
        final ValueEventListener listener;
        Object last;

        Listener(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
        try (InputStream in = open()) {
            // Loaded from a JSON file; a missing or malformed file makes getInstance throw
            // IllegalStateException.
            root = Mapper.toPlain(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        } catch (Exception e) {
            throw new IllegalStateException("database.json: " + e, e);
        }
        write(".info/connected", true);
    }

    private static InputStream open() throws Exception {
        InputStream in = FirebaseDatabase.class.getClassLoader().getResourceAsStream("stubdata/database.json");
        return in != null ? in : new FileInputStream("stubs/data/database.json");
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /**
     * No library counterpart: reloads the tree from the file and drops all listeners, queued
     * onDisconnect writes and pending tasks.
     */
    public static synchronized void reset() {
        instance = new FirebaseDatabase();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, join("", path));
    }

    public synchronized void goOffline() {
        if (!online) return;
        // Queued onDisconnect writes are applied locally on goOffline, in place of the server
        // running them when the client drops.
        for (Map.Entry<String, Object> e : onDisconnect.entrySet()) write(e.getKey(), e.getValue());
        onDisconnect.clear();
        online = false;
        write(".info/connected", false);
    }

    public synchronized void goOnline() {
        if (online) return;
        online = true;
        write(".info/connected", true);
        for (TaskCompletionSource<Void> t : pending) t.setResult(null);
        pending.clear();
    }

    static String join(String path, String child) {
        StringBuilder b = new StringBuilder(path);
        for (String s : child.split("/")) {
            if (s.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(s);
        }
        return b.toString();
    }

    private static boolean within(String path, String inside) {
        return path.isEmpty() || inside.equals(path) || inside.startsWith(path + "/");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String s : path.isEmpty() ? new String[0] : path.split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        }
        return node;
    }

    private static Object with(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) return value;
        Map<String, Object> m = new LinkedHashMap<>();
        if (node instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) m.put((String) e.getKey(), e.getValue());
        Object child = with(m.get(keys[i]), keys, i + 1, value);
        if (child == null) m.remove(keys[i]);
        else m.put(keys[i], child);
        return m.isEmpty() ? null : m;
    }

    synchronized Task<Void> write(String path, Object value) {
        root = with(root, path.isEmpty() ? new String[0] : path.split("/"), 0, Mapper.toPlain(value));
        for (Listener l : listeners) {
            if (within(path, l.path) || within(l.path, path)) {
                Object now = read(l.path);
                if (!Objects.equals(now, l.last)) deliver(l, now);
            }
        }
        return task();
    }

    synchronized Task<Void> writeOnDisconnect(String path, Object value) {
        onDisconnect.put(path, Mapper.toPlain(value));
        return task();
    }

    private Task<Void> task() {
        // Online, write tasks succeed at once with no server confirmation; offline they stay
        // pending until goOnline.
        if (online) return Tasks.forResult(null);
        TaskCompletionSource<Void> t = new TaskCompletionSource<>();
        pending.add(t);
        return t.getTask();
    }

    synchronized void listen(String path, ValueEventListener listener) {
        Listener l = new Listener(path, listener);
        listeners.add(l);
        deliver(l, read(path));
    }

    synchronized void unlisten(ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).listener == listener) listeners.remove(i);
        }
    }

    private void deliver(final Listener l, final Object value) {
        l.last = value;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (FirebaseDatabase.this) {
                    if (!listeners.contains(l)) return;
                }
                l.listener.onDataChange(new DataSnapshot(value));
            }
        });
    }
}
