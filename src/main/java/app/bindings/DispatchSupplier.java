/*
 * Dispatches parameterless callbacks by a mode fixed at construction, casting the captured target
 * to whatever each mode needs. Most modes make one call on the target and return Unit. Mode 2 does
 * real work: it gathers the class loader's file directory roots and then handles each manifest URL
 * that passes the jar:file: test and has a separator. For each such jar it parses the ZIP
 * end-of-central-directory record, an optional zip64 locator and the central directory to build a
 * zip file system, then returns both sets of roots paired with their file systems. The whole
 * switch runs inside one try block whose catch rethrows any Throwable unchanged through
 * sneakyThrow, so checked I/O and URI errors escape invoke without being declared.
 */
package app.bindings;

import app.compose2.PasswordDialogKt;
import app.ui2.ScreenEventHandler;
import app.automation.ui.ArmingStateActionRow;

import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;

import androidx.compose.runtime.MutableState;

import dj.C_2;
import dj.F_2;
import dj.N_2;

import ni.G_2;

import v2.H_2;
import v2.z_2;

import wifi.overview.WiFiOverviewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

public final class DispatchSupplier implements Function0 {

    public final int mode;
    public final Object target;

    public DispatchSupplier(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Object target = this.target;
            switch (mode) {
                case 0: {
                    Intrinsics.checkNotNullParameter((String)target, "uriPattern");
                    // Only the pattern is given; the other two constructor arguments stay null.
                    return new z_2((String) target, null, null);
                }
                case 1: {
                    ((H_2)target).g();
                    return Unit.INSTANCE;
                }

                case 2: {
                    ej.f_2 resourceFileSystem = (ej.f_2) target;
                    // The class loader drives both resource scans below, and systemFileSystem is
                    // the one paired with directory roots and used to open jar files.
                    ClassLoader classLoader = resourceFileSystem.u;
                    dj.m_2 systemFileSystem = resourceFileSystem.v;

                    // Directory roots on the class path.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable<URL> rootUrls = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(rootUrls, "list(...)");
                    ArrayList roots = new ArrayList<>();
                    for (URL url : rootUrls) {
                        Intrinsics.checkNotNull(url);
                        Mg.n_2 root;
                        // Only file: URLs become roots; other protocols yield null and are
                        // skipped, and toURI may throw URISyntaxException, which leaves invoke
                        // through sneakyThrow.
                        if(url.getProtocol().equals("file")) {
                            root = new Mg.n_2<>(systemFileSystem, C_2.a_2.b(new File(url.toURI())));
                        } else {
                            root = null;
                        }

                        if(root != null) {
                            roots.add(root);
                        }
                    }

                    // Jar roots, found through their manifests.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                    Iterable<URL> manifestUrls = Collections.list(manifests);
                    Intrinsics.checkNotNullExpressionValue(manifestUrls, "list(...)");
                    ArrayList zipRoots = new ArrayList<>();
                    for (URL url : manifestUrls) {
                        Intrinsics.checkNotNull(url);
                        String urlString = url.toString();
                        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                        Mg.n_2 zipRoot = null;
                        if(fi.p_2.G(urlString, "jar:file:", false)) {
                            // A result of -1 means no separator was found, and the manifest URL is
                            // skipped.
                            int bangIndex = fi.r_2.R(0, 6, urlString, "!");
                            if(bangIndex != -1) {
                                // Index 4 drops the leading jar: prefix, so if bangIndex points at
                                // the '!' in jar:file:/a/b.jar!/META-INF/MANIFEST.MF the result is
                                // file:/a/b.jar.
                                String jarUri = urlString.substring(4, bangIndex);
                                Intrinsics.checkNotNullExpressionValue(jarUri, "substring(...)");
                                C_2 jarPath = C_2.a_2.b(new File(URI.create(jarUri)));
                                Intrinsics.checkNotNullParameter(systemFileSystem, "fileSystem");
                                dj.k fileHandle = systemFileSystem.j(jarPath);
                                N_2 zipFileSystem;
                                try {
                                    // In the ZIP format the end-of-central-directory record is at
                                    // least 22 bytes, so scanning starts 22 bytes before the end
                                    // and a shorter file fails at once.
                                    long position = fileHandle.j() - 22;
                                    if(position < 0L) {
                                        throw new IOException("not a zip: size=" + fileHandle.j());
                                    }
                                    // The record's comment-length field is 16 bits, so the record
                                    // begins no more than 65536 bytes before the last possible
                                    // start; for a 1000-byte file the scan runs from 978 down to
                                    // 0.
                                    long stopPosition = Math.max(position - 65536L, 0L);

                                    // Scan backwards for the end of central directory record.
                                    ej.d_2 record = null;
                                    int commentLength = 0;
                                    while (true) {
                                        F_2 eocdSource = dj.y_2.b(fileHandle.l(position));
                                        try {
                                            // A match on the end-of-central-directory signature
                                            // parses the record in place; otherwise record stays
                                            // null and the loop moves one byte back.
                                            if(eocdSource.z() == 101010256) {
                                                // The & 0xffff masks read 16-bit fields as unsigned,
                                                // so a stored 0xFFFF becomes 65535 rather than -1.
                                                int diskNumber = eocdSource.H() & 0xffff;
                                                int diskWithCentralDirectory = eocdSource.H() & 0xffff;
                                                long entryCount = eocdSource.H() & 0xffff;
                                                // Differing entry counts or a nonzero disk number
                                                // means a multi-disk archive, which is rejected.
                                                if(entryCount != (eocdSource.H() & 0xffff) || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // In the ZIP layout these four bytes hold the
                                                // central directory size, which is not needed here.
                                                eocdSource.c(4L);
                                                // Masking with 0xffffffffL keeps a 32-bit offset
                                                // above 2 GiB positive.
                                                long centralDirectoryOffset = eocdSource.z() & 0xffffffffL;
                                                commentLength = eocdSource.H() & 0xffff;
                                                record = new ej.d_2(commentLength, entryCount, centralDirectoryOffset);
                                                eocdSource.L(commentLength);
                                            }
                                        } finally {
                                            eocdSource.close();
                                        }

                                        // The loop ends only with a non-null record or an
                                        // exception, which is why record.b can be used later
                                        // without a null check.
                                        if(record != null) {
                                            break;
                                        }
                                        position--;
                                        if(position < stopPosition) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }

                                    // A zip64 locator, if present, replaces the record.
                                    long locatorPosition = position - 20;
                                    if(locatorPosition > 0L) {
                                        F_2 locatorSource = dj.y_2.b(fileHandle.l(locatorPosition));
                                        Throwable locatorFailure = null;
                                        try {
                                            if(locatorSource.z() == 117853008) {
                                                int diskWithZip64Record = locatorSource.z();
                                                long zip64RecordOffset = locatorSource.A();
                                                // The locator's final field must be 1 and its disk
                                                // 0; anything else is treated as a spanned archive.
                                                if(locatorSource.z() != 1 || diskWithZip64Record != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                F_2 zip64Source = dj.y_2.b(fileHandle.l(zip64RecordOffset));
                                                Throwable zip64Failure = null;
                                                try {
                                                    int signature = zip64Source.z();
                                                    if(signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ej.l_2.b(101075792) + " but was "
                                                                + ej.l_2.b(signature));
                                                    }
                                                    // Skips the record size and the two version fields
                                                    // that come before the disk numbers.
                                                    zip64Source.c(12L);
                                                    int diskNumber = zip64Source.z();
                                                    int diskWithCentralDirectory = zip64Source.z();
                                                    long entryCount = zip64Source.A();
                                                    if(entryCount != zip64Source.A() || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the central directory size to reach its
                                                    // offset.
                                                    zip64Source.c(8L);
                                                    long centralDirectoryOffset = zip64Source.A();
                                                    // Only the entry count and directory offset are
                                                    // replaced; commentLength keeps the value from the
                                                    // classic record.
                                                    record = new ej.d_2(commentLength, entryCount, centralDirectoryOffset);
                                                } catch (Throwable error) {
                                                    zip64Failure = error;
                                                    throw error;
                                                } finally {
                                                    // On success the source is closed normally; on
                                                    // failure a close error is handed to G_2.e along
                                                    // with the original, and the original error is the
                                                    // one that propagates. The locator and directory
                                                    // sources follow the same pattern.
                                                    if(zip64Failure == null) {
                                                        zip64Source.close();
                                                    } else {
                                                        try {
                                                            zip64Source.close();
                                                        } catch (Throwable closeError) {
                                                            G_2.e(zip64Failure, closeError);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable error) {
                                            locatorFailure = error;
                                            throw error;
                                        } finally {
                                            if(locatorFailure == null) {
                                                locatorSource.close();
                                            } else {
                                                try {
                                                    locatorSource.close();
                                                } catch (Throwable closeError) {
                                                    G_2.e(locatorFailure, closeError);
                                                }
                                            }
                                        }
                                    }

                                    // Read the central directory entries.
                                    ArrayList entries = new ArrayList<>();
                                    F_2 directorySource = dj.y_2.b(fileHandle.l(record.b));
                                    Throwable directoryFailure = null;
                                    try {
                                        long entryCount = record.a;
                                        // One stream reads all entries back to back, starting at
                                        // the central directory offset.
                                        for (long index = 0L; index < entryCount; index += 1L) {
                                            ej.g_2 entry = ej.l_2.c(directorySource);
                                            // An entry whose local header offset is at or past the
                                            // start of the central directory is rejected as a bad
                                            // zip.
                                            if(entry.h >= record.b) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Entries failing this predicate are still parsed,
                                            // which keeps the stream positioned for the next one,
                                            // but they are not kept.
                                            if(ej.f_2.a_2.a(entry.a)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable error) {
                                        directoryFailure = error;
                                        throw error;
                                    } finally {
                                        if(directoryFailure == null) {
                                            directorySource.close();
                                        } else {
                                            try {
                                                directorySource.close();
                                            } catch (Throwable closeError) {
                                                G_2.e(directoryFailure, closeError);
                                            }
                                        }
                                    }

                                    LinkedHashMap entriesByPath = ej.l_2.a(entries);
                                    zipFileSystem = new N_2(jarPath, systemFileSystem, entriesByPath);
                                } catch (Throwable failure) {
                                    if(fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable closeError) {
                                            G_2.e(failure, closeError);
                                        }
                                    }
                                    throw failure;
                                }

                                // After a successful parse the handle is closed and any close
                                // error is swallowed.
                                try {
                                    fileHandle.close();
                                } catch (Throwable ignored) {
                                }
                                // Each jar root pairs its own zip file system with the fixed path
                                // ej.f_2.x.
                                zipRoot = new Mg.n_2<>(zipFileSystem, ej.f_2.x);
                            }
                        }

                        if(zipRoot != null) {
                            zipRoots.add(zipRoot);
                        }
                    }
                    // Directory roots come first in the arguments, followed by jar roots.
                    return Ng.s_2.o0(roots, zipRoots);
                }

                case 3: {
                    ((WiFiOverviewViewModel)target).handleIntent(WiFiOverviewIntent.DisconnectFromWiFi.MustDisarmDialog.Confirm.INSTANCE);
                    return Unit.INSTANCE;
                }

                case 4: {
                    ArmingStateActionRow.setFlag((MutableState)target, false);
                    return Unit.INSTANCE;
                }

                case 5: {
                    ((Function0)target).invoke();
                    return Unit.INSTANCE;
                }

                case 6: {
                    ContactDetailFragment fragment = (ContactDetailFragment) target;
                    // Mode 4 of ScreenEventHandler is bound to the same fragment and passed as the
                    // picker's handler.
                    ScreenEventHandler screenEventHandler = new ScreenEventHandler(4, fragment);
                    PasswordDialogKt.showPasswordPicker(screenEventHandler, fragment);
                    return Unit.INSTANCE;
                }

                default: {
                    // Uses only the first element of the list; an empty list throws
                    // IndexOutOfBoundsException, which passes through the catch unchanged.
                    return ((hh.p_2)((List)target).get(0)).j();
                }
            }
        } catch (Throwable error) {
            // The catch covers every mode, not just mode 2, and rethrows the caught Throwable
            // itself without wrapping it.
            throw sneakyThrow(error);
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so the original Throwable is thrown as it is; the
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
