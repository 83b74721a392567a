/*
 * Runs one of three jobs chosen by the construction-time tag, and tags above 1 all take the last
 * branch. The first job scrolls the chat to the bottom. The second completes a Firebase
 * Installations registration or refresh. The third hands a fragment controller to each entry of
 * its list. The installations job reads the persisted entry under locks, updates it without them,
 * and writes it back under the same locks. It then informs ID-change listeners, caches a
 * registered ID and reports the final status.
 */
package app.chat;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Merged runnable; the tag selects which task runs on the target.
 */
public final class DeferredTask implements Runnable {
    public final int tag;
    public final Object target;

    public DeferredTask(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (tag) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) target;
                Intrinsics.checkNotNullParameter(chatFragment, "this$0");
                if (chatFragment.w() != null) {
                    chatFragment.scrollToBottom(true);
                    return;
                }
                return;
            case 1:
                com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) target;
                installations.getClass();
                Object lock = com.google.firebase.installations.a_2.m;
                com.google.firebase.installations.local.a_2 stored;
                // A second lock from A3.k.a is held alongside the class-wide monitor while
                // reading. It is released in the finally even if the read throws, and when it is
                // null only the monitor guards the read.
                synchronized (lock) {
                    v6.e_2 app = installations.a_5;
                    app.a();
                    A3.k processLock = A3.k.a(app.a);
                    try {
                        stored = installations.c.c();
                    } finally {
                        if (processLock != null) {
                            processLock.b();
                        }
                    }
                }
                com.google.firebase.installations.local.a_2 updated;
                try {
                    // Entries that failed or never registered go through f() to register again.
                    // Other entries go through c() only when d.a() returns true; otherwise the
                    // task ends without writing or notifying.
                    if (stored.f() != PersistedInstallation.RegistrationStatus.REGISTER_ERROR && stored.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        if (!installations.d.a(stored)) {
                            return;
                        }
                        updated = installations.c(stored);
                    } else {
                        updated = installations.f(stored);
                    }
                } catch (FirebaseInstallationsException e) {
                    installations.g(e);
                    return;
                }
                // The updated entry is persisted under the same two locks as the read, while the
                // update step itself ran outside them.
                synchronized (lock) {
                    v6.e_2 app = installations.a_5;
                    app.a();
                    A3.k processLock = A3.k.a(app.a);
                    try {
                        installations.c.b(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.b();
                        }
                    }
                }
                synchronized (installations) {
                    // Listeners fire only when some are registered and the stored and updated IDs
                    // differ; TextUtils.equals treats two nulls as equal.
                    if (installations.k_2.size() != 0 && !TextUtils.equals(stored.b, updated.b)) {
                        for (b7.a_2 listener : (HashSet<b7.a_2>) installations.k_2) {
                            listener.a();
                        }
                    }
                }
                if (updated.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    String fid = updated.b;
                    synchronized (installations) {
                        // The ID is cached only for a registered entry, under the instance monitor
                        // that also guards the listener set.
                        installations.j = fid;
                    }
                }
                PersistedInstallation.RegistrationStatus status = updated.c;
                // A registration error fails with a plain exception. NOT_GENERATED or
                // ATTEMPT_MIGRATION fails with the IOException that asks for a new ID. Any other
                // status is passed to h().
                if (updated.f() == PersistedInstallation.RegistrationStatus.REGISTER_ERROR) {
                    installations.g(new FirebaseInstallationsException());
                    return;
                } else if (status != PersistedInstallation.RegistrationStatus.NOT_GENERATED && status != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                    installations.h(updated);
                    return;
                } else {
                    installations.g(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    return;
                }
            default:
                androidx.fragment.app.a_2.g_2 controller = (androidx.fragment.app.a_2.g_2) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                f2.B_2.L(2);
                // Entries are visited in list order, and each entry's a has c called with the
                // controller; an empty list does nothing.
                for (androidx.fragment.app.a_2.h_2 info : (ArrayList<androidx.fragment.app.a_2.h_2>) controller.c) {
                    info.a.c(controller);
                }
                return;
        }
    }
}
