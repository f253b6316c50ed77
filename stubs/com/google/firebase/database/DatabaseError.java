// Stand-in for Firebase Realtime Database's error (the in-process tree never cancels a listener).
package com.google.firebase.database;

public class DatabaseError {
}
