// Stand-in for FirebaseUI's FirestoreRecyclerOptions: the query and model class of a FirestoreRecyclerAdapter.
package com.firebase.ui.firestore;

import androidx.annotation.NonNull;

import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
    final Query query;
    final Class<T> modelClass;

    private FirestoreRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static final class Builder<T> {
        private Query mQuery;
        private Class<T> mModelClass;

        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            mQuery = query;
            mModelClass = modelClass;
            return this;
        }

        @NonNull
        public FirestoreRecyclerOptions<T> build() {
            // Builds even with no query set, unlike FirebaseUI's builder, which throws without
            // one.
            return new FirestoreRecyclerOptions<>(mQuery, mModelClass);
        }
    }
}
