/*
 * Runs one of eight coroutine bodies against a DocumentViewModel, chosen by the label fixed at
 * construction. The bodies check and list temporary files, prune the recent store to starred
 * entries, list page file paths, load recent entries, scan the device for PDF documents, and
 * refresh the device file list. invoke builds a fresh instance through create with the same label,
 * then runs invokeSuspend with Unit, so each run gets its own object. No body calls a suspending
 * function; each returns its value directly. The PDF scan merges results from granted document
 * trees and from the media store into one list.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DocumentScanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend; 0 to 6 have their own branches and
     * every other value falls to the default branch.
     */
    public final int label;
    /**
     * Source of the temporary files, recent store, pages and application context that the bodies
     * read or change.
     */
    public final DocumentViewModel viewModel;

    public DocumentScanLambda(DocumentViewModel documentViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.viewModel = documentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Labels 2, 6 and the default run the body only for its effects and return Unit whatever
        // invokeSuspend gives back; the other labels pass the body's result through.
        switch (label) {
            case 0: {
                return ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                return ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((DocumentScanLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance with the same view model and label and ignores the value
        // argument; any label outside 0 to 6 becomes 7, which still reaches the default body.
        switch (label) {
            case 0: {
                return new DocumentScanLambda(viewModel, continuation, 0);
            }
            case 1: {
                return new DocumentScanLambda(viewModel, continuation, 1);
            }
            case 2: {
                return new DocumentScanLambda(viewModel, continuation, 2);
            }
            case 3: {
                return new DocumentScanLambda(viewModel, continuation, 3);
            }
            case 4: {
                return new DocumentScanLambda(viewModel, continuation, 4);
            }
            case 5: {
                return new DocumentScanLambda(viewModel, continuation, 5);
            }
            case 6: {
                return new DocumentScanLambda(viewModel, continuation, 6);
            }
            default: {
                return new DocumentScanLambda(viewModel, continuation, 7);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each branch first rethrows a failed incoming result through throwOnFailure, then runs to
        // completion without suspending.
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // True when at least one temporary file is held, false for an empty collection.
                return !this.viewModel.tempFiles.isEmpty();
            } case 1: {
                ResultKt.throwOnFailure(result);
                Iterable files = this.viewModel.tempFiles;
                // The capacity comes from the collection's size when it is a collection and from a
                // default of 10 otherwise; the result holds absolute paths in iteration order.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(files, 10));
                Iterator iterator = files.iterator();
                while (iterator.hasNext()) {
                    File file = (File) iterator.next();
                    list.add(file.getAbsolutePath());
                }
                return list;
            } case 2: {
                ResultKt.throwOnFailure(result);
                Iterable iterable;
                FileStore store = this.viewModel.recentStore;
                synchronized (store.lock) {
                    iterable = store.load();
                }

                // Only entries with starred set survive; every unstarred entry is lost once the
                // store is rewritten below.
                ArrayList list = new ArrayList();
                for (Object element : iterable) {
                    if (((RecentEntry)element).starred) {
                        list.add(element);
                    }
                }
                FileStore store1 = this.viewModel.recentStore;
                synchronized (store1.lock) {
                    // The list is emptied before the starred entries are added back.
                    store1.write(Collections.EMPTY_LIST);
                }
                // With more than one starred entry a mutable copy is reversed, so [A, B, C] is
                // added back as C, B, A.
                List list1 = list.size() <= 1 ? CollectionsKt.toList((Iterable) list) : CollectionsKt.toMutableList((Iterable) list);
                if (list.size() > 1) {
                    Collections.reverse(list1);
                }
                // The re-adds go through add one entry at a time, outside the lock blocks used for
                // load and write.
                DocumentViewModel documentViewModel = this.viewModel;
                for (Object tab : list1) {
                    documentViewModel.recentStore.add((RecentEntry)tab);
                }
                return Unit.INSTANCE;
            } case 3: {
                ResultKt.throwOnFailure(result);
                DocumentViewModel documentViewModel = this.viewModel;
                SnapshotStateList pages = documentViewModel.pages;
                ArrayList list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pages, 10));
                ListIterator iterator = pages.listIterator();

                while (iterator.hasNext()) {
                    ScanPage pageRef = (ScanPage) iterator.next();
                    // Each path comes from pageFile with the page id, so the result holds one path
                    // per page, in page order.
                    File file = DocumentViewModel.pageFile(documentViewModel, pageRef.id);
                    list1.add(file.getAbsolutePath());
                }
                return list1;
            } case 4: {
                ResultKt.throwOnFailure(result);
                Iterable iterable;
                FileStore store = this.viewModel.recentStore;
                synchronized (store.lock) {
                    iterable = store.load();
                }
                // The loaded entries are returned as they are, with no filtering.
                return iterable;
            } case 5: {
                ResultKt.throwOnFailure(result);
                // The application context supplies the content resolver and the persisted tree
                // grants.
                Context context = this.viewModel.getApplication();

                ContentResolver contentResolver = context.getContentResolver();
                ArrayList list = new ArrayList();
                // Document ids already collected, shared by all trees, so an id met twice adds
                // only one file.
                HashSet hashSet = new HashSet();
                // Projection indexes used below: 0 id, 1 name, 2 MIME type, 3 size, 4 modified
                // time.
                String[] arrayOfStrings = new String[]{"document_id", "_display_name", "mime_type", "_size", "last_modified"};
                ArrayList list3 = TreeUris.persistedTreeUris(context);
                Iterator uriIterator = list3.iterator();
                // Shared limit over all granted trees
                int scanned = 0;

                while (uriIterator.hasNext()) {
                    Uri docUri = (Uri) uriIterator.next();
                    Object treeId;
                    try {
                        treeId = DocumentsContract.getTreeDocumentId(docUri);
                    } catch (Throwable ex) {
                        treeId = ResultKt.createFailure(ex);
                    }
                    // A URI whose tree document id cannot be read becomes null here, and its whole
                    // tree is skipped.
                    if (treeId instanceof kotlin.Result.Failure) {
                        treeId = null;
                    }
                    String treeDocumentId = (String) treeId;
                    if (treeDocumentId == null) {
                        continue;
                    }
                    // Breadth-first walk of the tree: (document id, folder name, depth)
                    ArrayDeque queue = new ArrayDeque();
                    // The root entry has depth 0 and takes the tree's display name as its folder
                    // name.
                    queue.addLast(new Triple(treeDocumentId, TreeUris.treeName(context, docUri), 0));
                    // The walk of this tree stops when the queue empties or the shared count
                    // reaches 20000; once the cap is hit, each later tree queues only its root and
                    // stops at once.
                    while (!queue.isEmpty() && scanned < 20000) {
                        Triple queueItem = (Triple) queue.removeFirst();
                        String documentId = (String) queueItem.getFirst();
                        String folderName = (String) queueItem.getSecond();
                        int depth = ((Number) queueItem.getThird()).intValue();
                        Object children;
                        try {
                            children = DocumentsContract.buildChildDocumentsUriUsingTree(docUri, documentId);
                        } catch (Throwable ex) {
                            children = ResultKt.createFailure(ex);
                        }
                        // A folder whose children URI cannot be built is skipped without ending
                        // the walk.
                        if (children instanceof kotlin.Result.Failure) {
                            children = null;
                        }
                        Uri childrenUri = (Uri) children;
                        if (childrenUri == null) {
                            continue;
                        }

                        Cursor cursor;
                        try {
                            // A null cursor or a query that throws skips just this folder.
                            cursor = contentResolver.query(childrenUri, arrayOfStrings, null, null, null);
                            if (cursor == null) {
                                continue;
                            }
                        } catch (Throwable treeError) {
                            continue;
                        }

                        try {
                            try {
                                // Every row counts toward the cap, including folders, hidden names
                                // and rows with no id, so the cap limits rows read, not PDFs
                                // found.
                                while (cursor.moveToNext() && scanned < 20000) {
                                    ++scanned;
                                    String childId = cursor.getString(0);
                                    if (childId == null) {
                                        continue;
                                    }

                                    String sourceName2 = cursor.getString(1);
                                    // Names starting with a dot are skipped whether file or
                                    // folder, so hidden folders are never entered.
                                    if (sourceName2 == null || sourceName2.startsWith(".")) {
                                        continue;
                                    }
                                    String mimeType = cursor.getString(2);

                                    if (Intrinsics.areEqual(mimeType, "vnd.android.document/directory")) {
                                        // Folders are queued only up to depth 8: the files in a
                                        // depth-8 folder are still listed, but its subfolders at
                                        // depth 9 are dropped.
                                        if (depth + 1 > 8) {
                                            continue;
                                        }

                                        // The child's own name becomes the folder name recorded
                                        // for files found inside it.
                                        queue.addLast(new Triple(childId, sourceName2, depth + 1));
                                        continue;
                                    }

                                    // A file counts as a PDF by its MIME type or by a .pdf suffix
                                    // in any letter case, such as Report.PDF.
                                    if (Intrinsics.areEqual(mimeType, "application/pdf") || StringsKt.endsWith(sourceName2, ".pdf", true)) {
                                        // add returns false for an id already collected, which
                                        // skips the row.
                                        boolean fileAdd = hashSet.add(childId);
                                        if (!fileAdd) {
                                            continue;
                                        }
                                        Uri fileUri = DocumentsContract.buildDocumentUriUsingTree(docUri, childId);

                                        long fileSize;
                                        // A missing size or modified time is recorded as 0 instead
                                        // of failing the row.
                                        if (cursor.isNull(3)) {
                                            fileSize = 0L;
                                        } else {
                                            fileSize = cursor.getLong(3);
                                        }
                                        long modifiedMillis;
                                        if (cursor.isNull(4)) {
                                            modifiedMillis = 0L;
                                        } else {
                                            modifiedMillis = cursor.getLong(4);
                                        }
                                        // Each file records the name of the folder it was listed
                                        // from, not its full path.
                                        DeviceFile imageItem = new DeviceFile(Objects.requireNonNull(fileUri), sourceName2, folderName, modifiedMillis, fileSize);
                                        list.add(imageItem);
                                    }
                                }
                            } catch (Throwable localError) {
                                // On a read error the cursor is closed with the error attached and
                                // the error is rethrown to the outer catch, so files added before
                                // the failure stay in the list.
                                CloseableKt.closeFinally(cursor, localError);
                                throw localError;
                            }
                            cursor.close();
                        } catch (Throwable cursorError) {
                            // a failing folder is skipped
                        }
                    }
                }

                ArrayList collection = new ArrayList();
                // Second source: the external media store, queried by PDF MIME type or a name
                // ending in .pdf; its rows are not checked against the document ids collected
                // above.
                Uri uri = MediaStore.Files.getContentUri("external");
                // Projection indexes: 0 row id, 1 name, 2 size, 3 modified time, 4 relative path.
                String[] media_columns = new String[]{"_id", "_display_name", "_size", "date_modified", "relative_path"};
                try {
                    Cursor cursor = context.getContentResolver().query(uri, media_columns, "mime_type = ? OR _display_name LIKE ?", new String[]{"application/pdf", "%.pdf"}, null);
                    if (cursor != null) {
                        try {
                            while (cursor.moveToNext()) {
                                String elementDisplayName = cursor.getString(1);
                                if (elementDisplayName == null || elementDisplayName.startsWith(".")) {
                                    continue;
                                }
                                String relativePath = cursor.getString(4);
                                String folder;
                                if (relativePath != null) {
                                    // drop trailing slashes, then keep the last path segment
                                    char[] c = new char[]{'/'};
                                    // Walks back from the end to the first character that is not a
                                    // slash: Documents/Work/ becomes Documents/Work and the folder
                                    // is Work, Download stays Download, and a path of only slashes
                                    // gives an empty folder.
                                    int i = relativePath.length() - 1;
                                    CharSequence trimmed = "";
                                    while (i >= 0) {
                                        char lastChar = relativePath.charAt(i);
                                        int matchIndex = 0;
                                        while (true) {
                                            if (matchIndex >= 1) {
                                                matchIndex = -1;
                                                break;
                                            }
                                            if (lastChar == c[matchIndex]) {
                                                break;
                                            }
                                            ++matchIndex;
                                        }
                                        if (matchIndex < 0) {
                                            trimmed = relativePath.subSequence(0, i + 1);
                                            break;
                                        }
                                        --i;
                                    }
                                    String path = trimmed.toString();
                                    folder = StringsKt.substringAfterLast(path, '/', path);
                                } else {
                                    folder = "";
                                }

                                long id = cursor.getLong(0);
                                // The item URI is the media store collection URI with the row id
                                // appended.
                                Uri uri1 = ContentUris.withAppendedId(uri, id);

                                // The media store's date_modified is in seconds, so it is
                                // multiplied by 1000 to match the milliseconds read in the tree
                                // scan.
                                DeviceFile documentItem1 = new DeviceFile(Objects.requireNonNull(uri1), elementDisplayName, folder, cursor.getLong(3) * 1000L, cursor.getLong(2));
                                collection.add(documentItem1);
                            }
                        } catch (Throwable localError) {
                            // A read error closes the cursor and is swallowed by the outer catch;
                            // rows collected before it are still added below.
                            CloseableKt.closeFinally(cursor, localError);
                            throw localError;
                        }
                        cursor.close();
                    }
                } catch (Throwable mediaError) {
                    // the media store scan is best effort
                }
                // Media store results are appended after the tree results, and the combined list
                // is ordered newest first by SortComparator mode 10.
                list.addAll(collection);
                if (list.size() > 1) {
                    CollectionsKt.sortWith(list, new SortComparator(10));
                }
                return list;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                // Both remaining labels call refreshDeviceFiles with false and return Unit.
                this.viewModel.refreshDeviceFiles(false);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                this.viewModel.refreshDeviceFiles(false);
                return Unit.INSTANCE;
            }
        }
    }
}
