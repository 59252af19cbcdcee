/*
 * Runs one glyph query against an open document as a coroutine body, with classId picking the
 * query. Variants 0 and 2 count the glyphs on query.page and wrap the number in CountResult.
 * Variant 1 returns the engine's nearest glyph to query.x and query.y on that page. invoke builds
 * a fresh instance through create, carrying over classId, the engine, the document and the query,
 * then runs invokeSuspend at once. No branch suspends, so the result comes straight back from
 * invoke.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GlyphCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int classId;
    public final PdfEngine glyphSession;
    public final OpenDocument pageHandle;
    public final GlyphQuery glyphQuery;

    /**
     * The leading int fixes the variant for this instance and for every copy create makes from it.
     */
    public GlyphCountSuspend(int i, Continuation continuation, PdfEngine pdfEngine, OpenDocument pageIndex, GlyphQuery query) {
        super(2, continuation);
        this.classId = i;
        this.glyphSession = pdfEngine;
        this.pageHandle = pageIndex;
        this.glyphQuery = query;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((GlyphCountSuspend) create((Object) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            case 1:
                return ((GlyphCountSuspend) create((Object) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((GlyphCountSuspend) create((Object) coroutineScope, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch copies all three inputs into a new instance bound to the given continuation and
     * keeps the variant number; the receiver object is dropped.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                {
                    GlyphQuery query = this.glyphQuery;
                    return new GlyphCountSuspend(0, continuation, this.glyphSession, this.pageHandle, query);
                }
            case 1:
                {
                    GlyphQuery query = this.glyphQuery;
                    return new GlyphCountSuspend(1, continuation, this.glyphSession, this.pageHandle, query);
                }
            default:
                {
                    GlyphQuery query = this.glyphQuery;
                    return new GlyphCountSuspend(2, continuation, this.glyphSession, this.pageHandle, query);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.classId;
        GlyphQuery query = this.glyphQuery;
        OpenDocument pageIndex = this.pageHandle;
        PdfEngine pdfEngine = this.glyphSession;
        switch (i) {
            case 0:
                // Rethrows if the coroutine was resumed with a failed Result, before the engine is
                // touched.
                ResultKt.throwOnFailure(obj);
                int iGlyphCount_fTrT_ZE = pdfEngine.engine.glyphCount_fTrT_ZE(pageIndex.handle, query.page);
                return new CountResult(iGlyphCount_fTrT_ZE);
            case 1:
                ResultKt.throwOnFailure(obj);
                // The engine's answer is returned as is, with no wrapper, unlike the count
                // variants.
                return pdfEngine.engine.nearestGlyph_vsz37Tg(pageIndex.handle, query.page, query.x, query.y);
            default:
                ResultKt.throwOnFailure(obj);
                int iGlyphCount_fTrT_ZE2 = pdfEngine.engine.glyphCount_fTrT_ZE(pageIndex.handle, query.page);
                return new CountResult(iGlyphCount_fTrT_ZE2);
        }
    }
}
