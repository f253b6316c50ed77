// Stand-in for Cloud Firestore's DocumentSnapshot: a document's data at one moment.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    final String path;
    final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    /**
     * The field is looked up as one top-level key, unlike Firestore, which reads a dotted name
     * such as a.b as a nested path.
     */
    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : BeanMapper.toBean(data, valueType);
    }
}
