/*
 * Runnable with two jobs picked by kind. Kind 0 calls refresh(false) on a chat handler when its
 * w() returns non-null. Any other kind treats owner as an emoji font loader. It fetches a font,
 * builds a typeface and a mapped buffer of the font file, and reads emoji metadata from that
 * buffer. It then passes either the metadata or any thrown error to the callback held in loader.h.
 * Every read of loader.h happens while synchronized on loader.d.
 */
package app.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import java.nio.MappedByteBuffer;

import emoji.EmojiMetadata;
import emoji.MetadataReader;
import fonts.FontFetchResult;
import tracing.TraceLabels;
import typefaces.FontFiles;
import typefaces.TypefaceFactory;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object owner;

    public BackgroundTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatHandler handler = (ChatHandler) owner;
                if (handler.w() != null) {
                    handler.refresh(false);
                    return;
                }
                return;
            }
            default: {
                // Loads the emoji font and reports the metadata, or the failure, to the registered callback.
                androidx.emoji2.text.e_2.b_2 loader = (androidx.emoji2.text.e_2.b_2) owner;
                synchronized (loader.d) {
                    // If the callback is already null on entry, the task returns without fetching
                    // anything.
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontFetchResult fontResult = loader.c();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any result code other than 0 becomes an exception so it reaches the catch
                    // block and the error callback. For example, code 1 gives the message
                    // "fetchFonts result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        FontFetchResult[] fonts = new FontFetchResult[]{fontResult};
                        Trace.beginSection(TraceLabels.label("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        // Each finally ends the trace section opened just before its try, so an
                        // exception still leaves the nested sections balanced.
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFiles.map(loader.a, fontResult.uri);
                        // A null buffer or typeface is treated as a failure and routed to the
                        // error callback.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so any change made since the
                    // first check is seen. When it is null, the metadata is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.c_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadata);
                        }
                    }
                    // loader.b() runs after the success path and also after the failure path.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.c_2.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            }
        }
    }
}
