// Stand-in for Firebase Storage's upload task: a Task of TaskSnapshot that delegates to a finished Task.
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> task;

    /**
     * Carries no upload data here, unlike Firebase's TaskSnapshot, which reports bytes transferred
     * and the stored metadata.
     */
    public static class TaskSnapshot {
        TaskSnapshot() {
        }
    }

    UploadTask(Task<TaskSnapshot> task) {
        this.task = task;
    }

    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public TaskSnapshot getResult() { return task.getResult(); }
    @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public Exception getException() { return task.getException(); }
    /**
     * Each add and continue call returns the finished inner task, not this UploadTask, whereas
     * Firebase's upload task returns itself; there is also no progress, pause or cancel as in the
     * real upload task.
     */
    @Override public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) { return task.addOnSuccessListener(l); }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) { return task.addOnSuccessListener(e, l); }
    @Override public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) { return task.addOnSuccessListener(a, l); }
    @Override public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) { return task.addOnFailureListener(l); }
    @Override public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) { return task.addOnFailureListener(e, l); }
    @Override public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) { return task.addOnFailureListener(a, l); }
    @Override public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> l) { return task.addOnCompleteListener(l); }
    @Override public Task<TaskSnapshot> addOnCompleteListener(Executor e, OnCompleteListener<TaskSnapshot> l) { return task.addOnCompleteListener(e, l); }
    @Override public Task<TaskSnapshot> addOnCompleteListener(Activity a, OnCompleteListener<TaskSnapshot> l) { return task.addOnCompleteListener(a, l); }
    @Override public Task<TaskSnapshot> addOnCanceledListener(OnCanceledListener l) { return task.addOnCanceledListener(l); }
    @Override public Task<TaskSnapshot> addOnCanceledListener(Executor e, OnCanceledListener l) { return task.addOnCanceledListener(e, l); }
    @Override public Task<TaskSnapshot> addOnCanceledListener(Activity a, OnCanceledListener l) { return task.addOnCanceledListener(a, l); }
    @Override public <R> Task<R> continueWith(Continuation<TaskSnapshot, R> c) { return task.continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<TaskSnapshot, R> c) { return task.continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> c) { return task.continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<TaskSnapshot, Task<R>> c) { return task.continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<TaskSnapshot, R> c) { return task.onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<TaskSnapshot, R> c) { return task.onSuccessTask(e, c); }
}
