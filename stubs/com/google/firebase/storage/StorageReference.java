// Stand-in for Firebase Storage's reference: a path whose object is a file under the stand-in's directory.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder b = new StringBuilder(path);
        for (String s : pathString.split("/")) {
            if (s.isEmpty()) continue;
            if (b.length() > 0) b.append('/');
            b.append(s);
        }
        return new StorageReference(storage, b.toString());
    }

    public UploadTask putBytes(byte[] bytes) {
        File file = new File(storage.dir, path);
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), bytes);
            // Already complete when returned, unlike a real upload, which finishes later.
            return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
        } catch (IOException e) {
            return new UploadTask(Tasks.<UploadTask.TaskSnapshot>forException(e));
        }
    }

    public Task<Uri> getDownloadUrl() {
        File file = new File(storage.dir, path);
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file))
                : Tasks.<Uri>forException(new FirebaseException("Object does not exist at location."));
    }
}
