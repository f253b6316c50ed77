// Stand-in for Firebase Storage: objects kept as files in a temp directory on this machine.
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File dir;

    private FirebaseStorage() {
        try {
            dir = Files.createTempDirectory("storage").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * This needs no initialised FirebaseApp, unlike Firebase, whose getInstance throws
     * IllegalStateException when no default app exists.
     */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public static synchronized void reset() {
        if (instance != null) delete(instance.dir);
        instance = new FirebaseStorage();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
