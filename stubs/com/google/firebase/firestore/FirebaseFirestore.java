// Stand-in for Cloud Firestore: an in-process document store loaded from stubs/data/firestore.json.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore sInstance;
    private final TreeMap<String, Map<String, Object>> mDocs = new TreeMap<>();
    private final List<Runnable> mListeners = new ArrayList<>();

    /**
     * Documents live only in memory, seeded from a JSON file, so writes never reach a backend and
     * are lost on reset() or when the process ends.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseFirestore();
            sInstance.load();
        }
        return sInstance;
    }

    /**
     * reset() has no counterpart in Cloud Firestore: it drops every listener without telling it
     * and reloads the file, discarding all writes.
     */
    public static synchronized void reset() {
        if (sInstance != null) {
            synchronized (sInstance) {
                sInstance.mListeners.clear();
                sInstance.mDocs.clear();
            }
            sInstance.load();
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized Map<String, Object> read(String path) {
        return mDocs.get(path);
    }

    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) mDocs.remove(path);
        else mDocs.put(path, data);
        post(() -> {
            for (Runnable l : listeners()) if (isListening(l)) l.run();
        });
    }

    synchronized List<QueryDocumentSnapshot> children(String collectionPath) {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : mDocs.subMap(prefix, prefix + Character.MAX_VALUE).entrySet()) {
            if (e.getKey().indexOf('/', prefix.length()) < 0) out.add(new QueryDocumentSnapshot(e.getKey(), e.getValue()));
        }
        return out;
    }

    ListenerRegistration listen(Runnable listener) {
        synchronized (this) {
            mListeners.add(listener);
        }
        post(() -> {
            if (isListening(listener)) listener.run();
        });
        return () -> {
            synchronized (FirebaseFirestore.this) {
                mListeners.remove(listener);
            }
        };
    }

    private synchronized List<Runnable> listeners() {
        return new ArrayList<>(mListeners);
    }

    private synchronized boolean isListening(Runnable listener) {
        return mListeners.contains(listener);
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private void load() {
        try (InputStream in = open()) {
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            synchronized (this) {
                readCollections(root, "");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load the Firestore data file", e);
        }
    }

    private static InputStream open() throws Exception {
        InputStream in = FirebaseFirestore.class.getClassLoader().getResourceAsStream("stubdata/firestore.json");
        return in != null ? in : new FileInputStream("stubs/data/firestore.json");
    }

    private void readCollections(JsonObject collections, String prefix) {
        for (Map.Entry<String, JsonElement> c : collections.entrySet()) {
            for (Map.Entry<String, JsonElement> d : c.getValue().getAsJsonObject().entrySet()) {
                String path = prefix + c.getKey() + "/" + d.getKey();
                Map<String, Object> data = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> f : d.getValue().getAsJsonObject().entrySet()) {
                    if (f.getKey().equals("__collections__")) readCollections(f.getValue().getAsJsonObject(), path + "/");
                    else data.put(f.getKey(), fromJson(f.getValue()));
                }
                mDocs.put(path, data);
            }
        }
    }

    private static Object fromJson(JsonElement e) {
        if (e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) list.add(fromJson(x));
            return list;
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("__geo")) {
                JsonArray a = o.getAsJsonArray("__geo");
                return new GeoPoint(a.get(0).getAsDouble(), a.get(1).getAsDouble());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : o.entrySet()) map.put(f.getKey(), fromJson(f.getValue()));
            return map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        String n = p.getAsString();
        return n.contains(".") || n.contains("e") || n.contains("E") ? (Object) p.getAsDouble() : (Object) p.getAsLong();
    }
}
