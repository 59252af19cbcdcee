/*
 * Provides one class whose three untyped slots, primary, secondary and tertiary, take a different
 * layout depending on which constructor built the object. Each method casts those slots to the
 * types its own layout put there, so a method works only on an instance built for that layout. The
 * largest group moves documents between content URIs and app storage: imports are copied into a
 * per-URI folder under the files directory, shared files are copied into a fresh cache folder and
 * exposed through FileProvider, and exports go to a URI or to the Downloads collection. Other
 * layouts hold a thumbnail cache, quick-toolbar preferences, bookmark lists saved as JSON, startup
 * initializer discovery, layout-node invalidation sets, per-thread values, cached locales, emoji
 * matching and activity result launching. Most file helpers rethrow failures unchecked through
 * sneakyThrow, while content queries turn any error into null.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageItemInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Build;
import android.os.Trace;
import android.provider.MediaStore;
import android.util.LruCache;
import android.util.SparseArray;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ThreadMap;
import androidx.compose.runtime.internal.Thread_androidKt;
import androidx.compose.runtime.internal.Thread_jvmKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.node.DepthSortedSet;
import androidx.compose.ui.node.Invalidation;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.platform.SynchronizedObject;
import androidx.core.content.FileProvider;
import androidx.startup.Initializer;
import androidx.startup.StartupException;

import io.github.brirovio.pdfcraft.R;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DocumentFiles {
    /**
     * Set once by getInstance; volatile so a thread that reads it without the lock sees a fully
     * built object.
     */
    public static volatile DocumentFiles instance;
    /**
     * Guards the creation step in getInstance.
     */
    public static final Object lock = new Object();
    /** Other MIME types some providers report for PDF files; the import pickers accept them too. */
    public static final String[] mimeTypes = {"application/x-pdf", "application/acrobat"};
    /**
     * Slot that many layouts use for the owning context or lock, such as the application for file,
     * thumbnail and startup work, the lock object for getLocales, the callback for
     * removeFromStore, the contract for launch and the snapshot value for hasChanged.
     */
    public Object primary;
    /**
     * Holds, among others, the Documents or thumbs folder, the toolbar preferences, the ThreadMap
     * reference, the result registry for launch, the bookmark file for saveToFile and the state
     * holder for hasChanged.
     */
    public Object secondary;
    /**
     * Holds, among others, the share folder, the bitmap cache, the toolbar bar state, the cached
     * locale list, the lock for setCurrentValue and renameKey, the parent for hasChanged and the
     * emoji repository for process.
     */
    public Object tertiary;

    /**
     * Picks a layout by kind. Any kind other than 4, 6, 11, 14, 15 and 18 sets only primary, to a
     * SynchronizedObject, which is the layout getLocales expects: secondary and tertiary start
     * null, so its first call builds the list.
     */
    public DocumentFiles(int kind) {
        switch (kind) {
            case 4: {
                secondary = new MutableObjectList(16);
                long[] emptyGroup = ScatterMapKt.EmptyGroup;
                tertiary = new MutableScatterMap();
                primary = new SynchronizedObject();
                return;
            }
            // Kind 6 gives the three invalidation sets that addRequest, isCached and hasPending
            // work on.
            case 6:
                secondary = new DepthSortedSet(false);
                tertiary = new DepthSortedSet(false);
                primary = new DepthSortedSet(false);
                return;
            case 11: {
                long[] emptyGroup = ScatterMapKt.EmptyGroup;
                secondary = new MutableScatterMap();
                return;
            }
            // Kind 14 starts with an empty ThreadMap behind an AtomicReference and a plain object
            // as the writers' lock, the layout of getCurrentValue and setCurrentValue.
            case 14:
                secondary = new AtomicReference<>(new ThreadMap(0, new long[0], new Object[0]));
                tertiary = new Object();
                return;
            case 15:
                secondary = new MutableObjectList(8);
                return;
            case 18:
                secondary = new WeakHashMap<>();
                tertiary = new WeakHashMap<>();
                primary = new WeakHashMap<>();
                return;
            default:
                primary = new SynchronizedObject();
                return;
        }
    }

    public DocumentFiles(Application application, int kind) {
        switch (kind) {
            // Kind 12 backs the quick toolbar. secondary must be set before readList runs, because
            // readList reads the preferences from it, and tertiary must be set before primary,
            // because getList reads the bar from tertiary.
            case 12: {
                secondary = application.getSharedPreferences("quick_toolbar", 0);
                List bar = readList("bar");
                if (bar == null) {
                    // Only a missing key selects the default bar; a saved empty string yields an
                    // empty, non-null list and therefore an empty bar.
                    bar = ToolbarItem.DEFAULT_BAR;
                }
                tertiary = StateFactory.mutableStateOf(bar);
                List grid = readList("grid");
                // The grid drops every item already on the bar, so no item shows in both; with no
                // saved grid it starts empty.
                primary = StateFactory.mutableStateOf(CollectionsKt.minus(grid == null ? EmptyList.INSTANCE : grid, getList()));
                return;
            }
            // Kind 16 is the layout loadThumbnail reads: the application, a thumbs folder in the
            // cache directory, and the in-memory BitmapCache.
            case 16: {
                primary = application;
                File thumbsDir = new File(application.getCacheDir(), "thumbs");
                thumbsDir.mkdirs();
                secondary = thumbsDir;
                tertiary = new BitmapCache(12582912);
                return;
            }
            // Any other kind is the document-storage layout used by the copy, share and lookup
            // methods: imports land in Documents under the files directory and shared copies in
            // share under the cache directory. The Created folder is only made here; its File is
            // not kept.
            default: {
                primary = application;
                File documentsDir = new File(application.getFilesDir(), "Documents");
                documentsDir.mkdirs();
                secondary = documentsDir;
                File shareDir = new File(application.getCacheDir(), "share");
                shareDir.mkdirs();
                tertiary = shareDir;
                new File(application.getFilesDir(), "Created").mkdirs();
                return;
            }
        }
    }

    /**
     * Stores the arguments as they come; the order is secondary, tertiary, primary, so callers
     * pass the primary value last.
     */
    public DocumentFiles(Object second, Object third, Object first) {
        secondary = second;
        tertiary = third;
        primary = first;
    }

    /**
     * Snapshots the holder's current value into primary, which hasChanged later compares by
     * identity; parent may be null to end the chain.
     */
    public DocumentFiles(State holder, DocumentFiles parent) {
        secondary = holder;
        tertiary = parent;
        primary = holder.getValue();
    }

    /**
     * Leaves every slot null; getInstance fills them itself.
     */
    public DocumentFiles() {}

    /**
     * Hashes the UTF-8 bytes with SHA-1 and renders the 20 bytes as 40 lowercase hex digits; %02x
     * on a Byte prints a negative byte as its unsigned value, so -1 becomes ff. The same URI
     * string always gives the same folder name for copyUriToCache and findCachedFile.
     */
    public static String sha1Hex(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] hash = digest.digest(text.getBytes(Charsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (Throwable thrown) {
            // MessageDigest.getInstance declares a checked exception; sneakyThrow passes it on
            // unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Double-checked lazy creation: the unlocked read skips the lock once instance is set, and the
     * second check inside the lock keeps two racing threads from building two objects. The layout
     * is the one discoverComponents and initComponent use: application context, a HashMap of
     * created results, and a HashSet of discovered classes.
     */
    public static DocumentFiles getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    DocumentFiles files = new DocumentFiles();
                    files.primary = context.getApplicationContext();
                    files.tertiary = new HashSet<>();
                    files.secondary = new HashMap<>();
                    instance = files;
                }
            }
        }
        return instance;
    }

    /**
     * Reads one long column from the first row of a content query. It yields null when the
     * resolver returns no cursor, the cursor is empty, the value is SQL NULL, or anything throws,
     * because the outer catch turns errors into a Result failure that the last line maps to null.
     */
    public static final Long queryLongColumn(DocumentFiles files, Uri uri, String column) {
        Object result;
        try {
            Cursor cursor = files.getResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getLong(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    // On an error the cursor is closed with the error kept, and the error then
                    // reaches the outer catch.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }

    /**
     * The main thread keeps its value in primary without locking. Other threads write under the
     * tertiary lock: trySet updates the current ThreadMap when it can, and otherwise newWith
     * builds a copy holding the new entry, which is published through the AtomicReference so
     * lock-free readers in getCurrentValue see either the old map or the new one.
     */
    public void setCurrentValue(Object value) {
        long threadId = Thread_jvmKt.currentThreadId();
        if (threadId == Thread_androidKt.getMainThreadId()) {
            primary = value;
            return;
        }
        synchronized (tertiary) {
            ThreadMap values = (ThreadMap) ((AtomicReference) secondary).get();
            if (values.trySet(threadId, value)) {
                return;
            }
            ((AtomicReference) secondary).set(values.newWith(threadId, value));
        }
    }

    /**
     * These four setters and the two matching getters all go through the config of primary, so
     * primary must hold a ConfigOwner; any other layout fails with ClassCastException.
     */
    public void setHandler(ConfigHandler handler) {
        ((ConfigOwner) primary).config.handler = handler;
    }

    public void setSource(ConfigSource source) {
        ((ConfigOwner) primary).config.source = source;
    }

    public void setListener(ConfigListener listener) {
        ((ConfigOwner) primary).config.listener = listener;
    }

    public void setTimestamp(long timestamp) {
        ((ConfigOwner) primary).config.timestamp = timestamp;
    }

    /**
     * Sanitizes the name and shares a single file. Because copyFilesToCache empties the share
     * folder first, any URI returned by an earlier call stops pointing at a file.
     */
    public Uri createShareUri(File file, String name) {
        String safeName = FileNames.sanitize(name);
        return (Uri) CollectionsKt.first(copyFilesToCache(CollectionsKt.listOf(new Pair(file, safeName))));
    }

    /**
     * Copies each (file, name) pair into a fresh folder under the share cache and returns one
     * FileProvider URI per pair, in input order. An empty list still clears the cache and creates
     * the folder, then returns an empty list.
     */
    public ArrayList copyFilesToCache(List items) {
        try {
            Context context = (Context) primary;
            File shareDir = (File) tertiary;
            // Deletes every earlier share copy before making the new one, so the cache holds at
            // most one batch.
            File[] oldFiles = shareDir.listFiles();
            if (oldFiles != null) {
                for (File oldFile : oldFiles) {
                    FilesKt.deleteRecursively(oldFile);
                }
            }
            // A nanoTime name gives each batch its own folder; if mkdirs fails, for example
            // because the name already exists, the IOException goes into the cleanup path below.
            File targetDir = new File(shareDir, String.valueOf(System.nanoTime()));
            try {
                if (!targetDir.mkdirs()) {
                    throw new IOException("can't make " + targetDir);
                }
                ArrayList uris = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Pair item : (List<Pair>) items) {
                    File source = (File) item.getFirst();
                    String name = (String) item.getSecond();
                    // Replaces backslash, slash, colon, star, question mark, quote, angle
                    // brackets, pipe and control characters with underscores, so "a/b:c.pdf"
                    // becomes "a_b_c.pdf". A name that is blank afterward falls back to the source
                    // file's own name.
                    Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");
                    String safeName = pattern.matcher(name).replaceAll("_");
                    if (StringsKt.isBlank(safeName)) {
                        safeName = source.getName();
                    }
                    // Each pair gets its own numbered subfolder, 0, 1, 2 and so on, taken from the
                    // list size before the add, so two items with the same name do not overwrite
                    // each other.
                    File itemDir = new File(targetDir, String.valueOf(uris.size()));
                    itemDir.mkdirs();
                    File target = new File(itemDir, safeName);
                    // overwrite is false, which holds here because the subfolder was just made and
                    // is empty.
                    FilesKt.copyTo(source, target, false, 8192);
                    // The authority is the package name with ".files" appended; FileProvider must
                    // recognize that authority and the target's folder, or getUriForFile throws.
                    uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".files", target));
                }
                return uris;
            } catch (IOException e) {
                // Removes the partial batch, then picks the message: with 5 MiB usable and 4.5 MiB
                // of files, 4.5 + 1 = 5.5 exceeds 5, so the no-space text is used; otherwise the
                // generic preparation error. The original exception is kept as the cause.
                FilesKt.deleteRecursively(targetDir);
                long usableSpace = shareDir.getUsableSpace();
                Iterator iterator = items.iterator();
                long totalSize = 0L;
                while (iterator.hasNext()) {
                    totalSize += ((File) ((Pair) iterator.next()).getFirst()).length();
                }
                // The message depends on whether the files plus 1 MiB fit in the usable space.
                int messageId = usableSpace < totalSize + 1048576L ? R.string.error_share_no_space : R.string.error_share_prepare;
                throw new IOException(context.getString(messageId), e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For file URIs the size comes straight from the file, and File.length gives 0 for a missing
     * file; a file URI without a path gives null. Other URIs are asked for the _size column,
     * giving null when the provider has no value or the query fails.
     */
    public Long getFileSize(Uri uri) {
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            String path = uri.getPath();
            if (path != null) {
                return new File(path).length();
            }
            return null;
        }
        Object result;
        try {
            Cursor cursor = getResolver().query(uri, new String[]{"_size"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = cursor.getLong(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (Long) (result instanceof Result.Failure ? null : result);
    }

    /**
     * Drops one callback from the list stored under a key; secondary is the map from key to
     * callback list, tertiary the key and primary the callback. The entry is removed first and put
     * back only when callbacks remain, so a key whose last callback leaves disappears from the map
     * instead of holding an empty list.
     */
    public void removeFromStore() {
        MutableScatterMap store = (MutableScatterMap) secondary;
        String key = (String) tertiary;
        List list = (List) store.remove(key);
        if (list != null) {
            list.remove((Function0) primary);
        }
        if (list != null && !list.isEmpty()) {
            store.set(key, list);
        }
    }

    /**
     * Returns a local File for the URI, copying it into the Documents folder unless it is already
     * a file under the app's files directory. The copy is named by getDisplayName and keeps the
     * source's modification time when one can be found.
     */
    public File copyUriToCache(Uri uri) {
        try {
            Context context = (Context) primary;
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                String path = uri.getPath();
                if (path == null) {
                    throw new IllegalArgumentException(context.getString(R.string.error_invalid_file_path));
                }
                File file = new File(path);
                // Canonical paths resolve ".." and symbolic links, so a path such as filesDir/../x
                // is compared by where it really points before the prefix check.
                String canonicalPath = file.getCanonicalPath();
                String filesDirPath = context.getFilesDir().getCanonicalPath();
                // Files already inside the app's own storage are used in place.
                if (canonicalPath.startsWith(filesDirPath)) {
                    return file;
                }
            }
            String name = getDisplayName(uri);
            File documentsDir = (File) secondary;
            // The folder is named by the SHA-1 of the whole URI string, so importing the same URI
            // again writes into the same folder, where findCachedFile finds it.
            File targetDir = new File(documentsDir, sha1Hex(uri.toString()));
            targetDir.mkdirs();
            File target = new File(targetDir, name);
            // Bytes first go to a hidden ".name.part" file in the same folder and only take the
            // final name once fully written.
            File partFile = new File(targetDir, "." + name + ".part");
            InputStream input = getResolver().openInputStream(uri);
            try {
                // openInputStream may return null; that case is reported with the unreadable-file
                // message after the stream handling closes down.
                if (input == null) {
                    throw new IllegalArgumentException(context.getString(R.string.error_file_unreadable));
                }
                FileOutputStream output = new FileOutputStream(partFile);
                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(input, e);
                throw e;
            }
            input.close();
            // Rename is tried first; if it fails, the part file is copied to the target and then
            // deleted. The copy uses overwrite false, so it throws if the target already exists.
            if (!partFile.renameTo(target)) {
                FilesKt.copyTo(partFile, target, false, 8192);
                partFile.delete();
            }
            // For content URIs last_modified is taken as milliseconds; when it is missing or not
            // positive, date_modified in seconds is scaled, so 1700 becomes 1,700,000 ms. For file
            // URIs the source file's own time is used. Zero or negative values leave the copy's
            // time as it is.
            Long modified = null;
            if (!Intrinsics.areEqual(uri.getScheme(), "file")) {
                Long lastModified = queryLongColumn(this, uri, "last_modified");
                if (lastModified != null && lastModified.longValue() > 0L) {
                    modified = lastModified;
                } else {
                    // date_modified is in seconds.
                    Long dateModified = queryLongColumn(this, uri, "date_modified");
                    if (dateModified != null && dateModified.longValue() > 0L) {
                        modified = dateModified * 1000L;
                    }
                }
            } else {
                String path = uri.getPath();
                if (path != null) {
                    long lastModified = new File(path).lastModified();
                    if (lastModified > 0L) {
                        modified = lastModified;
                    }
                }
            }
            if (modified != null) {
                target.setLastModified(modified.longValue());
            }
            return target;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Opens the destination in "wt" mode, write with truncate, so writing a shorter file does not
     * leave the tail of older, longer content. The input closes before the output, any error
     * closes both before being rethrown unchecked, and a null stream from the resolver is reported
     * with the write-destination message.
     */
    public void copyFileToUri(File file, Uri uri) {
        try {
            OutputStream output = getResolver().openOutputStream(uri, "wt");
            if (output == null) {
                throw new IllegalStateException(((Context) primary).getString(R.string.error_write_destination));
            }
            try {
                FileInputStream input = new FileInputStream(file);
                try {
                    ByteStreamsKt.copyTo(input, output, 8192);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(input, e);
                    throw e;
                }
                input.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(output, e);
                throw e;
            }
            output.close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues a node in the kind 6 sets. Ordinal 0 adds it to secondary and primary, ordinal 1 to
     * tertiary and primary. Ordinals 2 and 3 add it only to primary while the node is attached,
     * and otherwise only to secondary or tertiary respectively. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public void addRequest(LayoutNode focusNode, Invalidation kind) {
        DepthSortedSet secondarySet = (DepthSortedSet) secondary;
        DepthSortedSet tertiarySet = (DepthSortedSet) tertiary;
        DepthSortedSet primarySet = (DepthSortedSet) primary;
        switch (kind.ordinal()) {
            case 0:
                secondarySet.add(focusNode);
                primarySet.add(focusNode);
                return;
            case 1:
                tertiarySet.add(focusNode);
                primarySet.add(focusNode);
                return;
            case 2:
                if (focusNode.isAttached()) {
                    primarySet.add(focusNode);
                    return;
                }
                secondarySet.add(focusNode);
                return;
            case 3:
                if (focusNode.isAttached()) {
                    primarySet.add(focusNode);
                    return;
                }
                tertiarySet.add(focusNode);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Looks a thumbnail up in three places: the in-memory cache, a PNG file named key plus ".png"
     * in the thumbs folder, and finally the task that renders it. A hit on disk is put in memory;
     * a freshly rendered bitmap is written to disk, then cached. If the task throws or returns
     * null, null is returned and nothing is stored, so the next call runs the task again.
     */
    public Bitmap loadThumbnail(String key, Function0 task) {
        LruCache cache = (BitmapCache) tertiary;
        Bitmap cached = (Bitmap) cache.get(key);
        if (cached != null) {
            return cached;
        }
        File file = new File((File) secondary, key.concat(".png"));
        if (file.isFile()) {
            // decodeFile returns null for an unreadable file; that falls through to the task,
            // whose result then overwrites the file.
            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decoded != null) {
                cache.put(key, decoded);
                return decoded;
            }
        }
        Object result;
        try {
            result = task.invoke();
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Bitmap bitmap = (Bitmap) (result instanceof Result.Failure ? null : result);
        if (bitmap == null) {
            return null;
        }
        // A failed disk write still keeps the bitmap in memory.
        try {
            FileOutputStream output = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, output);
            } catch (Throwable e) {
                CloseableKt.closeFinally(output, e);
                throw e;
            }
            output.close();
        } catch (Throwable ignored) {
        }
        cache.put(key, bitmap);
        return bitmap;
    }

    /**
     * True only for an attached node waiting in secondary or tertiary; membership in primary alone
     * does not count, and a detached node always gives false.
     */
    public boolean isCached(LayoutNode focusNode) {
        boolean detached = !focusNode.isAttached();
        boolean queued = ((DepthSortedSet) secondary).contains(focusNode)
                || ((DepthSortedSet) tertiary).contains(focusNode);
        return !detached && queued;
    }

    /**
     * Scans a bundle whose keys are class names: a key counts when its string value equals the
     * marker resource and the class implements Initializer. Every class found is then created
     * through initComponent with one shared in-progress set, so a cycle across the discovered
     * classes is detected. A null bundle does nothing; an unknown class name ends the scan with
     * StartupException.
     */
    public void discoverComponents(Bundle bundle) {
        HashSet discovered = (HashSet) tertiary;
        String marker = ((Context) primary).getString(R.string.startup_initializer_marker);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    if (marker.equals(bundle.getString(key, null))) {
                        Class componentClass = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(componentClass)) {
                            discovered.add(componentClass);
                        }
                    }
                }
                for (Class componentClass : (HashSet<Class>) discovered) {
                    initComponent(componentClass, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Builds a short readable label for where a URI points. For file URIs it is the parent folder
     * with the emulated storage prefix replaced, so "/storage/emulated/0/Download/a.pdf" gives the
     * internal-storage label followed by "/Download". Content URIs are matched by case-sensitive
     * substrings of the authority in a fixed order, downloads, externalstorage, media, so an
     * authority containing two of them takes the first; anything else falls back to the provider's
     * app label, then to the generic other label.
     */
    public String getLocationLabel(Uri uri) {
        Context context = (Context) primary;
        String scheme = uri.getScheme();
        if (scheme != null && scheme.equals("file")) {
            String path = uri.getPath();
            if (path != null) {
                int slash = path.lastIndexOf('/');
                // A path without any slash is used whole as its own parent.
                String parent = slash != -1 ? path.substring(0, slash) : path;
                String storageLabel = context.getString(R.string.location_internal_storage);
                return parent.replace("/storage/emulated/0", storageLabel);
            }
            return context.getString(R.string.location_unknown);
        }
        String authority = uri.getAuthority();
        if (authority == null) {
            authority = "";
        }
        if (StringsKt.contains(authority, "downloads", false)) {
            return context.getString(R.string.location_downloads);
        }
        if (StringsKt.contains(authority, "externalstorage", false)) {
            String storageLabel = context.getString(R.string.location_internal_storage);
            String lastPathSegment = uri.getLastPathSegment();
            String documentId = Uri.decode(lastPathSegment == null ? "" : lastPathSegment);
            // Document ids look like "volume:relative/path".
            int colon = documentId.indexOf(':');
            String relativePath;
            if (colon == -1) {
                relativePath = "";
            } else {
                relativePath = documentId.substring(colon + 1, documentId.length());
            }
            // For "vol:Docs/Sub/a.pdf" the relative path is "Docs/Sub/a.pdf" and the folder
            // "Docs/Sub", giving the storage label plus "/Docs/Sub"; with no colon or no slash the
            // label stands alone.
            int slash = relativePath.lastIndexOf('/');
            String folder;
            if (slash == -1) {
                folder = "";
            } else {
                folder = relativePath.substring(0, slash);
            }
            return storageLabel + (folder.length() != 0 ? "/".concat(folder) : "");
        }
        if (StringsKt.contains(authority, "media", false)) {
            return context.getString(R.string.location_media);
        }
        // resolveContentProvider returns null for an authority no installed provider declares,
        // which leads to the generic label.
        PackageItemInfo info = context.getPackageManager().resolveContentProvider(authority, 0);
        if (info != null) {
            CharSequence label = info.loadLabel(context.getPackageManager());
            if (label != null) {
                String text = label.toString();
                if (text != null) {
                    return text;
                }
            }
        }
        return context.getString(R.string.location_other);
    }

    /**
     * Asks the provider for _display_name; a missing row, a NULL value or a failed query falls
     * back to the last path segment after its final slash, since a decoded segment can still
     * contain slashes, so "vol:Docs/a.pdf" gives "a.pdf". With no segment at all the name is
     * Document.pdf. The result always passes through FileNames.sanitize.
     */
    public String getDisplayName(Uri uri) {
        Object result;
        try {
            Cursor cursor = getResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        String name = (String) (result instanceof Result.Failure ? null : result);
        if (name == null) {
            String fallback = null;
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                fallback = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            }
            if (fallback == null) {
                name = "Document.pdf";
            } else {
                name = fallback;
            }
        }
        return FileNames.sanitize(name);
    }

    /**
     * Same lookup as getDisplayName, but the fallback is File and the cleanup is done here:
     * reserved and control characters become underscores, then surrounding whitespace is trimmed.
     * So " : " turns into "_", while a name of only spaces trims to empty and becomes File.
     */
    public String getSafeFileName(Uri uri) {
        Object result;
        try {
            Cursor cursor = getResolver().query(uri, new String[]{"_display_name"}, null, null, null);
            if (cursor == null) {
                result = null;
            } else {
                try {
                    if (cursor.moveToFirst()) {
                        result = cursor.getString(0);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            }
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        String name = (String) (result instanceof Result.Failure ? null : result);
        String defaultName = "File";
        if (name == null) {
            String fallback = null;
            String lastPathSegment = uri.getLastPathSegment();
            if (lastPathSegment != null) {
                fallback = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
            }
            if (fallback == null) {
                name = "File";
            } else {
                name = fallback;
            }
        }
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");
        String replaced = pattern.matcher(name).replaceAll("_");
        String trimmed = StringsKt.trim((CharSequence) replaced).toString();
        return trimmed.length() != 0 ? trimmed : defaultName;
    }

    /**
     * Creates an initializer once and caches its result in the secondary map. The in-progress set
     * holds classes whose creation has started but not finished; meeting one again means a cycle,
     * such as A needing B needing A. Dependencies are created first, depth first, before the
     * component's own create runs, and any failure inside, including a nested cycle error, is
     * wrapped in StartupException by the enclosing call. A class whose creation fails stays in the
     * in-progress set.
     */
    public Object initComponent(Class componentClass, HashSet initializing) {
        HashMap initialized = (HashMap) secondary;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                androidx.tracing.Trace.beginSection(componentClass.getSimpleName());
            }
            if (initializing.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            if (!initialized.containsKey(componentClass)) {
                initializing.add(componentClass);
                try {
                    Initializer component = (Initializer) componentClass.getDeclaredConstructor().newInstance();
                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                initComponent(dependency, initializing);
                            }
                        }
                    }
                    result = component.create((Context) primary);
                    // The class leaves the in-progress set only after create succeeds, and the
                    // stored result is what every later request for it returns, without building a
                    // new instance.
                    initializing.remove(componentClass);
                    initialized.put(componentClass, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Returns a finished copy made by copyUriToCache for this URI, or null when its folder is
     * missing or holds no regular, non-hidden file. When several qualify, the first one listFiles
     * reports wins, and that order is not defined.
     */
    public File findCachedFile(Uri uri) {
        File documentsDir = (File) secondary;
        File[] files = new File(documentsDir, sha1Hex(uri.toString())).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    // Names starting with "." are unfinished ".part" copies.
                    if (!name.startsWith(".")) {
                        return file;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The main thread reads primary directly; other threads read the current ThreadMap without
     * locking, relying on the AtomicReference to give the latest map published by setCurrentValue.
     */
    public Object getCurrentValue() {
        long threadId = Thread_jvmKt.currentThreadId();
        if (threadId == Thread_androidKt.getMainThreadId()) {
            return primary;
        }
        ThreadMap values = (ThreadMap) ((AtomicReference) secondary).get();
        return values.get(threadId);
    }

    /**
     * Current toolbar bar, read from the state stored in tertiary by the kind 12 constructor.
     */
    public List getList() {
        return (List) ((State) tertiary).getValue();
    }

    public ConfigHandler getHandler() {
        return ((ConfigOwner) primary).config.handler;
    }

    /**
     * Converts the platform default locale list into the Compose LocaleList and caches it under
     * the primary lock. It rebuilds when nothing is cached or the platform returns a different
     * LocaleList object than last time; the check is by identity, so an equal but new object also
     * triggers a rebuild.
     */
    public LocaleList getLocales() {
        android.os.LocaleList current = android.os.LocaleList.getDefault();
        LocaleList locales;
        synchronized ((SynchronizedObject) primary) {
            locales = (LocaleList) tertiary;
            if (locales == null || current != (android.os.LocaleList) secondary) {
                int size = current.size();
                ArrayList entries = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    entries.add(new Locale(current.get(i)));
                }
                LocaleList created = new LocaleList(entries);
                secondary = current;
                tertiary = created;
                return created;
            }
        }
        return locales;
    }

    public ContentResolver getResolver() {
        return ((Context) primary).getContentResolver();
    }

    public long getTimestamp() {
        return ((ConfigOwner) primary).config.timestamp;
    }

    /**
     * Decides whether the paint's font can draw the characters from start to end and caches the
     * answer in the glyph's flags, keeping bit 4: flags 4 with a found glyph become 6, and 6 & 3 =
     * 2 gives true; not found gives 5, and 5 & 3 = 1 gives false. Later calls skip the check.
     */
    public boolean hasGlyph(CharSequence text, int start, int end, EmojiGlyph glyph) {
        // The low two flag bits cache the result: 1 = missing, 2 = present.
        if ((glyph.flags & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) primary;
            MetadataTable table = glyph.metadata();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            // The characters are copied into a per-thread StringBuilder that is cleared and
            // reused, so no two threads share it.
            ThreadLocal builders = GlyphChecker.BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(text.charAt(start));
            }
            Paint paint = checker.paint;
            String sample = builder.toString();
            int sdkInt = Build.VERSION.SDK_INT;
            boolean found = paint.hasGlyph(sample);
            int kept = glyph.flags & 4;
            glyph.flags = found ? kept | 2 : kept | 1;
        }
        return (glyph.flags & 3) == 2;
    }

    /**
     * True when any of the three invalidation sets still holds a node.
     */
    public boolean hasPending() {
        return !(((DepthSortedSet) secondary).isEmpty()
                && ((DepthSortedSet) primary).isEmpty()
                && ((DepthSortedSet) tertiary).isEmpty());
    }

    /**
     * Walks up the parent chain: true when this holder's value is no longer the same object
     * captured at construction, or when any ancestor reports a change. Identity is compared, so an
     * equal but new value counts as a change. A null parent ends the walk.
     */
    public boolean hasChanged() {
        if (((State) secondary).getValue() == primary) {
            DocumentFiles parent = (DocumentFiles) tertiary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the request registered under the key in tertiary, using the contract in primary and
     * the registry in secondary. An unregistered key throws before anything changes. The key is
     * marked launched before onLaunch runs and unmarked if onLaunch throws, so a failed launch
     * does not leave it marked.
     */
    public void launch(Object input) {
        ResultRegistry registry = (ResultRegistry) secondary;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        ArrayList launchedKeys = registry.launchedKeys;
        String key = (String) tertiary;
        Object requestCode = keyToRequestCode.get(key);
        ActivityResultContract contract = (ActivityResultContract) primary;
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input "
                    + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        int code = ((Number) requestCode).intValue();
        launchedKeys.add(key);
        try {
            registry.onLaunch(code, contract, input);
        } catch (Exception e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    /**
     * Moves a bookmark list from one key to another under the tertiary lock and saves the file.
     * Renaming to the same key, or from a key with no list, changes and saves nothing; a list
     * already under the new key is replaced.
     */
    public void renameKey(String oldKey, String newKey) {
        synchronized (tertiary) {
            if (!oldKey.equals(newKey)) {
                List list = (List) ((SnapshotStateMap) primary).remove(oldKey);
                if (list != null) {
                    ((SnapshotStateMap) primary).put(newKey, list);
                    saveToFile();
                }
            }
        }
    }

    /**
     * Scans text for emoji sequences by walking a trie of code points from the repository's root
     * node; begin marks where the current candidate started and start is the read position. A
     * failed candidate restarts one code point after begin, so a partial match does not swallow
     * the characters it read. A completed match is reported unless replaceAll is false and the
     * font can already draw it. Scanning stops at end, after maxCount reports, or when the
     * callback returns false.
     */
    public Object process(CharSequence text, int start, int end, int maxCount, boolean replaceAll, SpanCallback callback) {
        MatchState state = new MatchState((EmojiNode) ((GlyphRepository) tertiary).rootNode);
        int codePoint = Character.codePointAt(text, start);
        int count = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            int begin = start;
            while (start < end && count < maxCount && keepGoing) {
                SparseArray children = state.current.children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePoint);
                }
                // 1 = no match, 2 = keep reading, 3 = match complete
                int action;
                // Outside a match, a child of the root starts one at depth 1; with no child the
                // code point cannot begin an emoji.
                if (state.mode != 2) {
                    if (next == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.mode = 2;
                        state.current = next;
                        state.depth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    state.current = next;
                    state.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // U+FE0E asks for text presentation.
                    state.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    // Any other code point ends the candidate. It counts only if the node reached
                    // has a glyph, and a single code point also needs isEmojiPresentation to
                    // agree; longer sequences are accepted as they are.
                    EmojiNode current = state.current;
                    if (current.glyph != null) {
                        if (state.depth == 1) {
                            if (!state.isEmojiPresentation()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.matched = state.current;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.matched = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    // U+FE0F is skipped.
                    action = 2;
                }
                state.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // On a match the read position is not advanced, so the code point that
                        // ended the match becomes the first one of the next candidate.
                        if (!replaceAll && hasGlyph(text, begin, start, state.matched.glyph)) {
                            continue outer;
                        }
                        keepGoing = callback.handle(text, begin, start, state.matched.glyph);
                        count++;
                        continue outer;
                    }
                    // Advances by one code point, two chars for a surrogate pair such as U+1F600,
                    // and reads the next code point only while still inside the text.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(text, start);
                    }
                    continue;
                }
                // Restarts one code point after where the failed candidate began.
                start = Character.charCount(Character.codePointAt(text, begin)) + begin;
                if (start < end) {
                    codePoint = Character.codePointAt(text, start);
                }
                continue outer;
            }
            // A candidate still open when the text ran out is reported here under the same rules,
            // so an emoji at the very end is not lost; the callback's return value is not needed
            // after this.
            if (state.mode == 2 && state.current.glyph != null && (state.depth > 1 || state.isEmojiPresentation())
                    && count < maxCount && keepGoing && (replaceAll || !hasGlyph(text, begin, start, state.current.glyph))) {
                callback.handle(text, begin, start, state.current.glyph);
            }
            return callback.result();
        }
    }

    /**
     * Parses a comma-separated list of toolbar keys into items, keeping their stored order. Blank
     * parts and keys that match no ToolbarItem are dropped, and a repeated key gives a repeated
     * item, so "a,,b,zz,a" with zz unknown yields a, b, a. Returns null only when the preference
     * is absent.
     */
    public List readList(String key) {
        String stored = ((SharedPreferences) secondary).getString(key, null);
        if (stored != null) {
            Iterable parts = StringsKt.split(stored, new char[]{','}, false, 0);
            ArrayList ids = new ArrayList<>();
            for (Object part : parts) {
                if (!StringsKt.isBlank((String) part)) {
                    ids.add(part);
                }
            }
            ArrayList items = new ArrayList<>();
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                String id = (String) ids.get(i);
                Iterator iterator = ToolbarItem.ALL.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics.areEqual(((ToolbarItem) match).key, id));
                ToolbarItem item = (ToolbarItem) match;
                if (item != null) {
                    items.add(item);
                }
            }
            return CollectionsKt.toList(items);
        }
        return null;
    }

    /**
     * Writes every key that has bookmarks as a JSON array of name and page objects, leaving out
     * keys with empty lists: one bookmark named Intro on page 3 under key doc gives
     * {"doc":[{"name":"Intro","page":3}]}. Errors while building the JSON are rethrown, while
     * errors while writing the file are dropped.
     */
    public void saveToFile() {
        try {
            File file = (File) secondary;
            JSONObject root = new JSONObject();
            for (Map.Entry entry : (Iterable<Map.Entry>) ((SnapshotStateMap) primary).getEntries()) {
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                if (!values.isEmpty()) {
                    JSONArray array = new JSONArray();
                    for (Bookmark item : (List<Bookmark>) values) {
                        array.put(new JSONObject().put("name", item.getName()).put("page", item.getPage()));
                    }
                    root.put(key, array);
                }
            }
            // Write to a temporary file first, then move it over the old one.
            try {
                File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
                FilesKt.writeText(tempFile, root.toString(), Charsets.UTF_8);
                // If renameTo cannot replace the file, the old one is deleted and the rename
                // retried; the old content is gone before the new name is in place.
                if (!tempFile.renameTo(file)) {
                    file.delete();
                    tempFile.renameTo(file);
                }
            } catch (Throwable ignored) {
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Publishes a copy in the shared Downloads collection, which with relative_path needs Android
     * 10 or later. The row is inserted with is_pending 1 so other apps do not see it while bytes
     * are copied, then set to 0 once the stream is closed. Any failure after the insert deletes
     * the row, so no empty or partial entry stays behind; on success the row URI is returned.
     */
    public Uri saveToDownloads(File file, String displayName, String mimeType) {
        try {
            Context context = (Context) primary;
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", mimeType);
            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
            values.put("is_pending", Integer.valueOf(1));
            Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            Uri item = getResolver().insert(collection, values);
            // insert returns null when the row cannot be made; that is reported with the save
            // error text.
            if (item == null) {
                throw new IllegalStateException(context.getString(R.string.error_save_to_downloads));
            }
            OutputStream output;
            try {
                output = getResolver().openOutputStream(item);
            } catch (Exception e) {
                getResolver().delete(item, null, null);
                throw e;
            }
            // Any failure removes the half-written entry again.
            try {
                try {
                    if (output == null) {
                        throw new IllegalArgumentException(context.getString(R.string.error_save_to_downloads));
                    }
                    FileInputStream input = new FileInputStream(file);
                    try {
                        ByteStreamsKt.copyTo(input, output, 8192);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                } catch (Throwable e) {
                    CloseableKt.closeFinally(output, e);
                    throw e;
                }
                output.close();
                ContentResolver resolver = getResolver();
                ContentValues published = new ContentValues();
                published.put("is_pending", Integer.valueOf(0));
                resolver.update(item, published, null, null);
                return item;
            } catch (Exception e) {
                getResolver().delete(item, null, null);
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves
        // exactly as it came; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the compiler knows the path ends there.
        throw (T) thrown;
    }
}
