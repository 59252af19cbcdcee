/*
 * Runs one of twelve short coroutine jobs picked by second: digitalIdInfo on a file path (0, 1),
 * saving a bitmap as PNG (2), copying a document file (3), replacing the job in a JobSlot (4),
 * applying a function to the engine (5), tying a scope to a lifecycle (6), rendering a page tile
 * (7), counting words in a document (8), fetching text geometry (9) or a search hit's text (10),
 * and clearing the selection when a set is empty (11). first and secondValue hold each job's
 * inputs. invoke builds a copy through create and runs invokeSuspend at once, and no branch
 * suspends.
 */
package unnamed;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import io.github.brirovio.pdfcraft.core.MobileSession;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;
import io.github.brirovio.pdfcraft.core.TextRange;
import io.github.brirovio.pdfcraft.core.TileRect;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.lifecycle.Lifecycle;
import io.github.brirovio.pdfcraft.core.SearchHit;

public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The variant number; any value above 10 behaves as 11 in all three switches.
     */
    public final int second;
    public final Object first;
    /**
     * Not final because variants 4, 6 and 8 get the coroutine scope receiver put here after
     * construction.
     */
    public Object secondValue;

    /**
     * The order is reversed: the first argument lands in secondValue and the second in first.
     */
    public SuspendTask(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.second = i;
        this.first = obj2;
        this.secondValue = obj;
    }

    /**
     * Leaves secondValue null; create uses this constructor for variants 4, 6 and 8 and fills
     * secondValue afterwards.
     */
    public SuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.second = i;
        this.first = obj;
    }

    /**
     * Each branch makes a copy bound to the given continuation and runs it at once. Variants 6 and
     * 11 drop the body's result and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.second) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * The casts fix what each variant expects, such as ImportRequest and String for 0 or
     * OpenDocument and TileRequest for 7. A wrong input therefore fails here with
     * ClassCastException rather than inside the job.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.second) {
            case 0:
                return new SuspendTask((ImportRequest) this.secondValue, (String) this.first, continuation, 0);
            case 1:
                return new SuspendTask((File) this.secondValue, (String) this.first, continuation, 1);
            case 2:
                return new SuspendTask((File) this.secondValue, (Bitmap) this.first, continuation, 2);
            case 3:
                return new SuspendTask((OpenDocument) this.secondValue, (File) this.first, continuation, 3);
            case 4:
                SuspendTask suspendTask = new SuspendTask((JobSlot) this.first, continuation, 4);
                // The receiver scope becomes secondValue, which invokeSuspend then reads as the
                // CoroutineScope.
                suspendTask.secondValue = obj;
                return suspendTask;
            case 5:
                return new SuspendTask((Function1) this.secondValue, (PdfEngine) this.first, continuation, 5);
            case 6:
                SuspendTask suspendTask2 = new SuspendTask((LifecycleBoundScope) this.first, continuation, 6);
                suspendTask2.secondValue = obj;
                return suspendTask2;
            case 7:
                return new SuspendTask((OpenDocument) this.secondValue, (TileRequest) this.first, continuation, 7);
            case 8:
                SuspendTask suspendTask3 = new SuspendTask((ReadAloudPlayer) this.first, continuation, 8);
                suspendTask3.secondValue = obj;
                return suspendTask3;
            case 9:
                return new SuspendTask((OpenDocument) this.secondValue, (TextRange) this.first, continuation, 9);
            case 10:
                return new SuspendTask((OpenDocument) this.secondValue, (SearchHit) this.first, continuation, 10);
            default:
                return new SuspendTask((Set) this.secondValue, (DocumentViewModel) this.first, continuation, 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i2 = 0;
            switch (this.second) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Passes the absolute path of the request's file together with the String held
                    // in first.
                    return Pdfcraft_androidKt.digitalIdInfo(((ImportRequest) this.secondValue).file.getAbsolutePath(), (String) this.first);
                case 1:
                    ResultKt.throwOnFailure(obj);
                    return Pdfcraft_androidKt.digitalIdInfo(((File) this.secondValue).getAbsolutePath(), (String) this.first);
                case 2:
                    ResultKt.throwOnFailure(obj);
                    File file = (File) this.secondValue;
                    // The stream opens before compress runs, so the file is created or truncated
                    // even if compression then fails.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    Bitmap bitmap = (Bitmap) this.first;
                    Boolean boolValueOf;
                    try {
                        // The result is whatever compress returns. A throw closes the stream
                        // through closeFinally, which attaches any close failure to the original
                        // exception as suppressed.
                        boolValueOf = Boolean.valueOf(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, e);
                        }
                    }
                    fileOutputStream.close();
                    return boolValueOf;
                case 3:
                    ResultKt.throwOnFailure(obj);
                    OpenDocument pageIndex = (OpenDocument) this.secondValue;
                    File file2 = (File) this.first;
                    // With overwrite false, copyTo throws if the target already exists; 8192 is
                    // the buffer size in bytes.
                    FilesKt.copyTo(pageIndex.file, file2, false, 8192);
                    return file2;
                case 4:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondValue;
                    JobSlot jobSlot = (JobSlot) this.first;
                    // Empties the slot first. The job it held, possibly null, goes with the slot
                    // into the SuspendBlock that the new coroutine runs.
                    Job coroutineContextHolder = (Job) jobSlot.current.getAndSet(null);
                    AtomicReference atomicReference = jobSlot.current;
                    // The new coroutine is launched before the slot is tried, so it runs even when
                    // the result is false.
                    Job errorHandlerScopeH = CoroutineBuilders.launch(coroutineScope, null, new SuspendBlock(coroutineContextHolder, jobSlot, (Continuation) null, 13), 3);
                    // true only if the new job was stored while the slot was empty
                    while (true) {
                        if (atomicReference.compareAndSet(null, errorHandlerScopeH)) {
                            i2 = 1;
                        } else if (atomicReference.get() == null) {
                            continue;
                        }
                        return Boolean.valueOf(i2 != 0);
                    }
                case 5:
                    ResultKt.throwOnFailure(obj);
                    // Hands the engine field of the PdfEngine to the function and returns whatever
                    // it returns.
                    return ((Function1) this.secondValue).invoke(((PdfEngine) this.first).engine);
                case 6:
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.secondValue;
                    LifecycleBoundScope boundScope = (LifecycleBoundScope) this.first;
                    final Lifecycle tracker = boundScope.getLifecycle();
                    // Lifecycle states order DESTROYED before INITIALIZED, so only a destroyed
                    // lifecycle skips the observer; in that case the scope's job is cancelled
                    // instead.
                    if (tracker.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        tracker.addObserver(boundScope);
                    } else {
                        Job coroutineContextHolder2 = (Job) coroutineScope2.getCoroutineContext().get(Job.Key);
                        if (coroutineContextHolder2 != null) {
                            coroutineContextHolder2.cancel(null);
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    ResultKt.throwOnFailure(obj);
                    OpenDocument renderTarget = (OpenDocument) this.secondValue;
                    MobileSession mobileSession = renderTarget.engine.engine;
                    long j = renderTarget.handle;
                    TileRequest tileRequest = (TileRequest) this.first;
                    PageKey pageKey = tileRequest.page;
                    // The page index, scale and optional tile go to the engine. Its output becomes
                    // an Android Bitmap and then a Compose ImageBitmap.
                    Bitmap bitmapG0 = CoroutineUtils.toBitmap(mobileSession.renderPage_vwRf2o8(j, pageKey.index, tileRequest.scale, tileRequest.tile));
                    ImageBitmap bitmapResult = AndroidImageBitmap_androidKt.asImageBitmap(bitmapG0);
                    TileRect tileRect = tileRequest.tile;
                    // i2 is still 0 on this path, so a request without a tile gets origin (0, 0).
                    return new RenderedTile(pageKey, bitmapResult, tileRect != null ? tileRect.getX_pVg5ArA() : 0, tileRect != null ? tileRect.getY_pVg5ArA() : i2);
                case 8:
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.secondValue;
                    ResultKt.throwOnFailure(obj);
                    ReadAloudPlayer dd = (ReadAloudPlayer) this.first;
                    OpenDocument pageIndex2 = dd.pages;
                    // Covers pages 0 to pageCount - 1, so a document with no pages returns 0.
                    Iterator it = RangesKt.until(0, pageIndex2.pageCount()).iterator();
                    int i4 = 0;
                    while (true) {
                        IntIterator rangeIterator = (IntIterator) it;
                        if (!rangeIterator.hasNext()) {
                            return new Integer(i4);
                        }
                        int pageNumber = rangeIterator.nextInt();
                        List items = ReadAloudPlayer.SPEEDS;
                        Object pageText;
                        try {
                            // A page whose text extraction throws is treated as empty and adds no
                            // words.
                            pageText = dd.renderer.engine.pagePlainText_8GdB7C8(pageIndex2.handle, pageNumber);
                        } catch (Throwable e) {
                            pageText = new Failure(e);
                        }
                        if (pageText instanceof Failure) {
                            pageText = "";
                        }
                        String text = (String) pageText;
                        int length = text.length();
                        // each CJK character counts as one word, other letter/digit runs count once
                        int i5 = 0;
                        int inWord = 0;
                        // Worked case: "ab 12日本x" counts ab, 12, 日, 本 and x, for 5, because a CJK
                        // character also ends any letter run. Scanning goes by UTF-16 unit, so a
                        // character outside the Basic Multilingual Plane splits into two
                        // surrogates. Neither surrogate matches a test, so each only ends a run.
                        for (int index = 0; index < length; index++) {
                            char c = text.charAt(index);
                            if (SetsKt.setOf(new Character.UnicodeScript[]{Character.UnicodeScript.HAN, Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA, Character.UnicodeScript.HANGUL}).contains(Character.UnicodeScript.of(c))) {
                                i5++;
                            } else if (Character.isLetterOrDigit(c)) {
                                if (inWord == 0) {
                                    i5++;
                                }
                                inWord = 1;
                                continue;
                            }
                            inWord = 0;
                        }
                        i4 += i5;
                    }
                case 9:
                    ResultKt.throwOnFailure(obj);
                    OpenDocument documentText = (OpenDocument) this.secondValue;
                    PdfEngine pdfEngine2 = documentText.engine;
                    MobileSession mobileSession2 = pdfEngine2.engine;
                    long j2 = documentText.handle;
                    TextRange textRange = (TextRange) this.first;
                    // Gets the rectangles for the whole range, then the rectangles of its first
                    // and last glyph on the range's page.
                    List listTextRects_4PLdz1A = mobileSession2.textRects_4PLdz1A(j2, textRange);
                    PdfEngine pdfEngine3 = documentText.engine;
                    List listGlyphRect_fMEO4hA = pdfEngine3.engine.glyphRect_fMEO4hA(j2, textRange.getPage_pVg5ArA(), textRange.getStart_pVg5ArA());
                    PdfEngine pdfEngine4 = documentText.engine;
                    // The last glyph is end - 1 when end exceeds start, compared as unsigned;
                    // start 4 and end 10 give glyph 9. A range whose end is not above its start
                    // uses the start glyph.
                    return new TextGeometry(listTextRects_4PLdz1A, listGlyphRect_fMEO4hA, pdfEngine4.engine.glyphRect_fMEO4hA(j2, textRange.getPage_pVg5ArA(), Integer.compareUnsigned(textRange.getEnd_pVg5ArA(), textRange.getStart_pVg5ArA()) > 0 ? textRange.getEnd_pVg5ArA() - 1 : textRange.getStart_pVg5ArA()));
                case 10:
                    ResultKt.throwOnFailure(obj);
                    OpenDocument documentText2 = (OpenDocument) this.secondValue;
                    // Returns the document text covered by the hit's range.
                    return documentText2.engine.engine.textOf_4PLdz1A(documentText2.handle, ((SearchHit) this.first).getRange());
                default:
                    ResultKt.throwOnFailure(obj);
                    // Only an empty set clears the selection; a non-empty one leaves it as it is.
                    if (((Set) this.secondValue).isEmpty()) {
                        ((DocumentViewModel) this.first).setSelection(null);
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves the method as the same object.
            throw rethrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original object as is. The declared return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
