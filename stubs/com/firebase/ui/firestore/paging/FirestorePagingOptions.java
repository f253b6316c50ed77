// Stand-in for FirebaseUI's FirestorePagingOptions: query, page sizes, model class and lifecycle of a FirestorePagingAdapter.
package com.firebase.ui.firestore.paging;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;

import com.google.firebase.firestore.Query;

public final class FirestorePagingOptions<T> {
    final Query query;
    final PagedList.Config config;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirestorePagingOptions(Builder<T> builder) {
        query = builder.mQuery;
        config = builder.mConfig;
        modelClass = builder.mModelClass;
        owner = builder.mOwner;
    }

    public static final class Builder<T> {
        private Query mQuery;
        private PagedList.Config mConfig;
        private Class<T> mModelClass;
        private LifecycleOwner mOwner;

        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull PagedList.Config config, @NonNull Class<T> modelClass) {
            mQuery = query;
            mConfig = config;
            mModelClass = modelClass;
            return this;
        }

        @NonNull
        public Builder<T> setLifecycleOwner(@NonNull LifecycleOwner owner) {
            mOwner = owner;
            return this;
        }

        @NonNull
        public FirestorePagingOptions<T> build() {
            // build() succeeds even when setQuery was never called, leaving null fields, unlike
            // FirebaseUI, which throws IllegalStateException.
            return new FirestorePagingOptions<>(this);
        }
    }
}
