/*
 * STAND-IN: com.google.firebase:firebase-perf is not served, so this class takes the place of the
 * library's FirebasePerformance with only what the app calls: the type, looked up as a Firebase
 * component (FirebaseApp.get(FirebasePerformance.class); FirebasePerfRegistrar registers it).
 */
package com.google.firebase.perf;

public class FirebasePerformance {
}
