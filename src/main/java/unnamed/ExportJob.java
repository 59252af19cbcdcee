/*
 * One coroutine body class serves sixteen unrelated background tasks, chosen by stateIndex and fed
 * by the three captured fields first, second and third. A caller builds an instance with captured
 * values. The coroutine machinery calls create to copy them into a fresh instance for a given
 * continuation, and invoke runs that copy's invokeSuspend with Unit. invokeSuspend switches on
 * stateIndex. The tasks store digital IDs and certificates, resolve or rotate files, check whether
 * a URI can be written, export images to files or the shared Pictures collection, scroll to a form
 * widget, query text rectangles and glyphs, and update Compose state. No body suspends, so each
 * finishes within one invokeSuspend call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.DigitalIdInfo;
import io.github.brirovio.pdfcraft.core.MobileSession;
import io.github.brirovio.pdfcraft.core.ReadingBlock;
import io.github.brirovio.pdfcraft.core.RenderedImage;
import io.github.brirovio.pdfcraft.core.TextRange;
import io.github.brirovio.pdfcraft.core.WidgetInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class ExportJob extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Selects the task in create, invoke and invokeSuspend. Values 0 to 14 have their own case and
	 * every other value runs the default task, whose copy made by create uses 15.
	 */
	public final int stateIndex;

	// Captured values; what they hold depends on stateIndex.
	public Object first;

	/**
	 * Also filled in create with the coroutine scope for tasks 2 and 3; tasks 9, 10 and 11 put the
	 * scope in first instead.
	 */
	public Object second;

	/**
	 * Final, so it is set only in the constructors; create passes it on unchanged.
	 */
	public final Object third;

	/**
	 * The overloads differ in which field each argument lands in: here second, first, third. Java
	 * picks this overload whenever the middle argument is statically a DocumentViewModel, as for
	 * tasks 7 and 15, so their list or session goes to second.
	 */
	public ExportJob(Object obj, DocumentViewModel documentViewModel, Object obj2, Continuation continuation, int stateIndex) {
		super(2, continuation);
		this.stateIndex = stateIndex;
		this.second = obj;
		this.first = documentViewModel;
		this.third = obj2;
	}

	/**
	 * Leaves second null; for tasks 2 and 3, create fills it with the scope right after
	 * construction.
	 */
	public ExportJob(Object obj, DocumentViewModel documentViewModel, Continuation continuation, int stateIndex) {
		super(2, continuation);
		this.stateIndex = stateIndex;
		this.third = obj;
		this.first = documentViewModel;
	}

	/**
	 * Leaves first null; for tasks 9, 10 and 11, create fills it with the scope right after
	 * construction.
	 */
	public ExportJob(Object obj, Object obj2, Continuation continuation, int stateIndex) {
		super(2, continuation);
		this.stateIndex = stateIndex;
		this.second = obj;
		this.third = obj2;
	}

	/**
	 * Plain order first, second, third. Java chooses it when the middle argument is not statically
	 * a DocumentViewModel, as for task 4, whose two Uri arguments go to second and third.
	 */
	public ExportJob(Object obj, Object obj2, Object obj3, Continuation continuation, int stateIndex) {
		super(2, continuation);
		this.stateIndex = stateIndex;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		// Each case casts the captured fields back to the types its task reads and builds a new
		// instance. value, the scope handed in by invoke, is kept only by the tasks that read it.
		switch (stateIndex) {
			case 0:
				return new ExportJob((DocumentViewModel) first, (ImportRequest) second, (DigitalIdInfo) third, continuation, 0);
			case 1:
				return new ExportJob((DocumentViewModel) first, (File) second, (DigitalIdInfo) third, continuation, 1);
			case 2:
				ExportJob resolveJob = new ExportJob((FileRow) third, (DocumentViewModel) first, continuation, 2);
				resolveJob.second = value;
				return resolveJob;
			case 3:
				ExportJob uprightJob = new ExportJob((File) third, (DocumentViewModel) first, continuation, 3);
				uprightJob.second = value;
				return uprightJob;
			case 4:
				return new ExportJob((DocumentViewModel) first, (Uri) second, (Uri) third, continuation, 4);
			case 5:
				return new ExportJob((DocumentViewModel) first, (byte[]) second, (String) third, continuation, 5);
			case 6:
				return new ExportJob((RenderedImage) first, (String) second, (File) third, continuation, 6);
			case 7:
				return new ExportJob((List) second, (DocumentViewModel) first, (String) third, continuation, 7);
			case 8:
				return new ExportJob((OpenDocument) first, (WidgetInfo) second, (Function0) third, continuation, 8);
			case 9:
				ExportJob viewportJob = new ExportJob((PointerInputScope) second, (Function2) third, continuation, 9);
				viewportJob.first = value;
				return viewportJob;
			case 10:
				ExportJob rangeJob = new ExportJob((ReadAloudPlayer) second, (TextRange) third, continuation, 10);
				rangeJob.first = value;
				return rangeJob;
			case 11:
				ExportJob blockJob = new ExportJob((ReadAloudPlayer) second, (ReadingBlock) third, continuation, 11);
				blockJob.first = value;
				return blockJob;
			case 12:
				return new ExportJob((OpenDocument) first, (GlyphQuery) second, (GlyphQuery) third, continuation, 12);
			case 13:
				return new ExportJob((SnapshotStateList) first, (MutableState) second, (MutableState) third, continuation, 13);
			case 14:
				return new ExportJob((PdfEngine) first, (OpenDocument) second, (TextRange) third, continuation, 14);
			default:
				return new ExportJob((SpeechSession) second, (DocumentViewModel) first, (MutableState) third, continuation, 15);
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Unit unit = Unit.INSTANCE;
		CoroutineScope scope = (CoroutineScope) obj;
		Continuation continuation = (Continuation) obj2;
		// Tasks 5, 7, 8, 13 and the default discard the body's result and answer Unit. The others
		// return what the body produced, such as a file, a pair, a job or a list.
		switch (stateIndex) {
			case 0:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 1:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 2:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 3:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 4:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 5:
				((ExportJob) create(scope, continuation)).invokeSuspend(unit);
				return unit;
			case 6:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 7:
				((ExportJob) create(scope, continuation)).invokeSuspend(unit);
				return unit;
			case 8:
				((ExportJob) create(scope, continuation)).invokeSuspend(unit);
				return unit;
			case 9:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 10:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 11:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 12:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			case 13:
				((ExportJob) create(scope, continuation)).invokeSuspend(unit);
				return unit;
			case 14:
				return ((ExportJob) create(scope, continuation)).invokeSuspend(unit);
			default:
				((ExportJob) create(scope, continuation)).invokeSuspend(unit);
				return unit;
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		try {
			Object result;
			Bitmap bitmap;
			switch (stateIndex) {
				case 0:
					// Rethrows if the resume value is a failure; invoke always passes Unit, so on
					// that path this never throws.
					ResultKt.throwOnFailure(obj);
					// The file comes from the import request; task 1 hands an already known file
					// to the same store call.
					return ((DocumentViewModel) first).getDigitalIdStore().store(((ImportRequest) second).file, (DigitalIdInfo) third);
				case 1:
					ResultKt.throwOnFailure(obj);
					return ((DocumentViewModel) first).getDigitalIdStore().store((File) second, (DigitalIdInfo) third);
				case 2:
					CoroutineScope coroutineScope = (CoroutineScope) second;
					ResultKt.throwOnFailure(obj);
					Uri parsedUri = Uri.parse(((FileRow) third).key);
					DocumentViewModel documentViewModel = (DocumentViewModel) first;
					try {
						if (Intrinsics.areEqual(parsedUri.getScheme(), "file")) {
							String path = parsedUri.getPath();
							if (path == null) {
								throw new IllegalArgumentException("Required value was null.");
							}
							result = new File(path);
						} else {
							result = documentViewModel.getUris().copyUriToCache(parsedUri);
						}
					} catch (Throwable th) {
						result = new Failure(th);
					}
					// Any throwable, including the null path above or a failing copy, ends as null
					// rather than an exception.
					return result instanceof Failure ? null : result;
				case 3:
					CoroutineScope coroutineScope2 = (CoroutineScope) second;
					ResultKt.throwOnFailure(obj);
					File file = (File) third;
					Object fallback = file;
					DocumentViewModel documentViewModel2 = (DocumentViewModel) first;
					try {
						// A null decode leaves the original file as the answer; only a decoded
						// bitmap is rotated by applyExifRotation and rewritten.
						Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath());
						if (decoded != null) {
							bitmap = documentViewModel2.applyExifRotation(file, decoded);
							// The copy sits beside the source, so photo.jpg becomes
							// upright-photo.jpg in the same folder, written as JPEG at quality 90
							// over any existing file of that name.
							File uprightFile = new File(file.getParentFile(), "upright-" + file.getName());
							result = uprightFile;
							FileOutputStream fileOutputStream = new FileOutputStream(uprightFile);
							try {
								bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
							} catch (Throwable th) {
								CloseableKt.closeFinally(fileOutputStream, th);
								throw th;
							}
							fileOutputStream.close();
						} else {
							result = file;
						}
					} catch (Throwable th) {
						result = new Failure(th);
					}
					// A failure at any step answers the original file, including one while writing
					// the copy after result already pointed at it.
					return result instanceof Failure ? fallback : result;
				case 4:
					ResultKt.throwOnFailure(obj);
					DocumentViewModel documentViewModel3 = (DocumentViewModel) first;
					FileStore tabRepository = documentViewModel3.recentStore;
					Iterable tabs;
					// Only the load runs under the store's lock; the search below runs outside it.
					synchronized (tabRepository.lock) {
						tabs = tabRepository.load();
					}
					Uri uri = (Uri) third;
					Iterator it = tabs.iterator();
					Object match;
					// Finds the first recent entry whose key equals the text form of the Uri in
					// third, or null when none does.
					while (true) {
						if (!it.hasNext()) {
							match = null;
							break;
						}
						match = it.next();
						if (Intrinsics.areEqual(((RecentEntry) match).getKey(), uri.toString())) {
							break;
						}
					}
					Uri target = (Uri) second;
					boolean writable = false;
					// Decides whether second can be written. A null target counts as writable, and
					// each break taken while writable is still false means not writable.
					check: {
						if (target == null) {
							writable = true;
							break check;
						}
						DocumentFiles storage = documentViewModel3.getUris();
						// For file URIs only File.canWrite on the path decides, and a null path
						// means not writable.
						if (Intrinsics.areEqual(target.getScheme(), "file")) {
							String path = target.getPath();
							if (path != null && new File(path).canWrite()) {
								writable = true;
							}
							break check;
						}
						// For document URIs the provider's flags column can veto. A known flags
						// value without the write bit ends the check as not writable. A missing
						// cursor, an empty row, a null column or a failing query leaves the
						// decision to the later checks, as does a value with the bit set.
						if (DocumentsContract.isDocumentUri((Context) storage.primary, target)) {
							Object flags;
							try {
								Cursor cursor = storage.getResolver().query(target, new String[]{"flags"}, null, null, null);
								if (cursor == null) {
									flags = null;
								} else {
									try {
										flags = cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
									} catch (Throwable th) {
										CloseableKt.closeFinally(cursor, th);
										throw th;
									}
									cursor.close();
								}
							} catch (Throwable th) {
								flags = new Failure(th);
							}
							Integer flagValue = (Integer) (flags instanceof Failure ? null : flags);
							// 2 is DocumentsContract.Document.FLAG_SUPPORTS_WRITE
							if (flagValue != null && (flagValue.intValue() & 2) == 0) {
								break check;
							}
						}
						// A persisted grant counts only if its Uri equals the target exactly and
						// includes write access.
						List<UriPermission> permissions = storage.getResolver().getPersistedUriPermissions();
						for (UriPermission permission : permissions) {
							if (Intrinsics.areEqual(permission.getUri(), target) && permission.isWritePermission()) {
								writable = true;
								break check;
							}
						}
						Object opened;
						try {
							// As a last resort, opening the target in mode wa and closing the
							// descriptor at once decides; any throwable means not writable.
							ParcelFileDescriptor descriptor = storage.getResolver().openFileDescriptor(target, "wa");
							if (descriptor != null) {
								descriptor.close();
							}
							opened = Boolean.TRUE;
						} catch (Throwable th) {
							opened = new Failure(th);
						}
						if ((Boolean) (opened instanceof Failure ? Boolean.FALSE : opened)) {
							writable = true;
						}
					}
					// The caller gets the matching recent entry, possibly null, together with the
					// writability result.
					return new Pair(match, Boolean.valueOf(writable));
				case 5:
					ResultKt.throwOnFailure(obj);
					CertificateStore certificateStore = ((DocumentViewModel) first).getCertificateStore();
					byte[] certificateBytes = (byte[]) second;
					String alias = (String) third;
					certificateStore.getClass();
					MutableState revision = certificateStore.revision;
					File directory = certificateStore.directory;
					// The alias goes through Strings.toFileName before .cer is added, and an
					// existing file with that name is overwritten.
					String fileName = Strings.toFileName(alias).concat(".cer");
					FileOutputStream certificateStream = new FileOutputStream(new File(directory, fileName));
					try {
						certificateStream.write(certificateBytes);
					} catch (Throwable th) {
						CloseableKt.closeFinally(certificateStream, th);
						throw th;
					}
					certificateStream.close();
					// Bumping revision, for example from 3 to 4, lets observers of the counter
					// refresh. It runs only after the write and close succeed; a failed write
					// throws first and leaves the counter unchanged.
					revision.setValue(Integer.valueOf(((Number) revision.getValue()).intValue() + 1));
					return Unit.INSTANCE;
				case 6:
					ResultKt.throwOnFailure(obj);
					Bitmap rendered = CoroutineUtils.toBitmap((RenderedImage) first);
					String format = (String) second;
					// The match is exact and case-sensitive, so only the string png keeps PNG
					// output; any other value, PNG in upper case included, is written as JPEG.
					if (!format.equals("png")) {
						// Formats without alpha get a white background.
						Bitmap opaque = Bitmap.createBitmap(rendered.getWidth(), rendered.getHeight(), Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(opaque);
						canvas.drawColor(-1);
						canvas.drawBitmap(rendered, 0.0f, 0.0f, null);
						rendered = opaque;
					}
					FileOutputStream imageStream = new FileOutputStream((File) third);
					Boolean compressed;
					try {
						// Returns compress's own success flag; the quality of 90 matters only for
						// JPEG, since PNG is lossless.
						compressed = Boolean.valueOf(rendered.compress(format.equals("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, imageStream));
					} catch (Throwable th) {
						CloseableKt.closeFinally(imageStream, th);
						throw th;
					}
					imageStream.close();
					return compressed;
				case 7:
					ResultKt.throwOnFailure(obj);
					// Each pair holds a source file and its display name. A throw on one pair
					// stops the loop, so earlier pairs are already saved with their sources
					// deleted, and later ones are left untouched.
					for (Pair pairItem : (List<Pair>) second) {
						File sourceFile = (File) pairItem.getFirst();
						String displayName = (String) pairItem.getSecond();
						DocumentFiles galleryStorage = ((DocumentViewModel) first).getUris();
						String mimeType = (String) third;
						Context context = (Context) galleryStorage.primary;
						ContentValues values = new ContentValues();
						values.put("_display_name", displayName);
						values.put("mime_type", mimeType);
						// Every image goes under Pictures/PdfCraft in shared storage, and the mime
						// type in third applies to all pairs.
						values.put("relative_path", Environment.DIRECTORY_PICTURES + "/PdfCraft");
						// A null row Uri and a null output stream both fail with the same
						// localized error_save_image message.
						Uri insertedUri = galleryStorage.getResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
						if (insertedUri == null) {
							throw new IllegalStateException(context.getString(R.string.error_save_image));
						}
						OutputStream outputStream = galleryStorage.getResolver().openOutputStream(insertedUri);
						try {
							if (outputStream == null) {
								throw new IllegalArgumentException(context.getString(R.string.error_save_image));
							}
							FileInputStream inputStream = new FileInputStream(sourceFile);
							try {
								ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
							} catch (Throwable th) {
								CloseableKt.closeFinally(inputStream, th);
								throw th;
							}
							inputStream.close();
						} catch (Throwable th) {
							CloseableKt.closeFinally(outputStream, th);
							throw th;
						}
						outputStream.close();
						// The source is deleted only after the copy and both closes succeed; the
						// result of delete is not checked.
						sourceFile.delete();
					}
					return Unit.INSTANCE;
				case 8:
					ResultKt.throwOnFailure(obj);
					PageLayout pageLayout = ((OpenDocument) first).getViewport();
					WidgetInfo widgetInfo = (WidgetInfo) second;
					int page = widgetInfo.getPage_pVg5ArA();
					List<Float> rect = widgetInfo.getRect();
					// The rect's first two values serve as the widget's point on its page, and
					// getPagePosition turns that point into a packed view position.
					long offset = pageLayout.getPagePosition(rect.get(0).floatValue(), rect.get(1).floatValue(), page);
					// The low 32 bits hold the y coordinate.
					float widgetTop = Float.intBitsToFloat((int) (offset & 4294967295L));
					// The widget is brought to topInset plus 12% of the view height; with a 1000
					// px view and topInset 50 that target is 170.
					float scrollTarget = pageLayout.topInset.floatValue() + (pageLayout.viewHeight.getFloatValue() * 0.12f);
					// It scrolls only when the widget's top lies below 40% of the view height or
					// above topInset. With the numbers above, a top of 300 stays put, while 900
					// scrolls by 170 - 900 = -730. The callback in third runs either way.
					if (widgetTop > pageLayout.viewHeight.getFloatValue() * 0.4f || widgetTop < pageLayout.topInset.floatValue()) {
						pageLayout.scrollBy(0.0f, scrollTarget - widgetTop);
					}
					((Function0) third).invoke();
					return Unit.INSTANCE;
				case 9:
					ResultKt.throwOnFailure(obj);
					CoroutineScope coroutineScope3 = (CoroutineScope) first;
					PointerInputScope scopeHolder = (PointerInputScope) second;
					Function2 sourceHolder = (Function2) third;
					// A drag detector in the captured scope (foundation's internal text-drag
					// detector, ViewportLoadJob, stays out): the public detectDragGestures, with
					// sourceHolder as its onDrag. The Job is returned.
					return CoroutineBuilders.launch(coroutineScope3, null, GestureDetectors.detectDrag(scopeHolder, sourceHolder), 1);
				case 10:
					CoroutineScope coroutineScope4 = (CoroutineScope) first;
					ResultKt.throwOnFailure(obj);
					EmptyList emptyList = EmptyList.INSTANCE;
					ReadAloudPlayer readAloudViewModel = (ReadAloudPlayer) second;
					TextRange textRange = (TextRange) third;
					// Tasks 10 and 11 ask the engine for the rectangles of a text range in the
					// player's open document, and any throwable yields an empty list instead.
					try {
						obj = readAloudViewModel.renderer.engine.textRects_4PLdz1A(readAloudViewModel.pages.handle, textRange);
					} catch (Throwable th) {
						obj = new Failure(th);
					}
					return obj instanceof Failure ? emptyList : obj;
				case 11:
					CoroutineScope coroutineScope5 = (CoroutineScope) first;
					ResultKt.throwOnFailure(obj);
					EmptyList emptyList2 = EmptyList.INSTANCE;
					ReadAloudPlayer readAloudViewModel2 = (ReadAloudPlayer) second;
					ReadingBlock readingBlock = (ReadingBlock) third;
					// Same lookup as task 10, with the range taken from the reading block.
					try {
						obj = readAloudViewModel2.renderer.engine.textRects_4PLdz1A(readAloudViewModel2.pages.handle, readingBlock.getRange());
					} catch (Throwable th) {
						obj = new Failure(th);
					}
					return obj instanceof Failure ? emptyList2 : obj;
				case 12:
					ResultKt.throwOnFailure(obj);
					OpenDocument pageSession = (OpenDocument) first;
					MobileSession mobileSession = pageSession.engine.engine;
					long handle = pageSession.handle;
					int glyphPage = ((GlyphQuery) second).page;
					GlyphQuery touchPoint = (GlyphQuery) third;
					// The page comes from the query in second and the touch coordinates from the
					// one in third; the engine answers the nearest glyph on that page.
					return mobileSession.nearestGlyph_vsz37Tg(handle, glyphPage, touchPoint.x, touchPoint.y);
				case 13:
					ResultKt.throwOnFailure(obj);
					SnapshotStateList stateList = (SnapshotStateList) first;
					// Tracks list growth. A size larger than the count stored in second makes
					// third the index of the last item, and the count then takes the current size
					// either way. Growing from 3 to 5 sets third to 4 and the count to 5, while
					// shrinking to 2 only stores 2.
					int size = stateList.size();
					MutableState countState = (MutableState) second;
					if (size > ((Number) countState.getValue()).intValue()) {
						((MutableState) third).setValue(Integer.valueOf(stateList.size() - 1));
					}
					countState.setValue(Integer.valueOf(stateList.size()));
					return Unit.INSTANCE;
				case 14:
					ResultKt.throwOnFailure(obj);
					// Unlike tasks 10 and 11, a failing lookup here is not turned into an empty
					// list; the exception reaches the caller.
					return ((PdfEngine) first).engine.textRects_4PLdz1A(((OpenDocument) second).handle, (TextRange) third);
				default:
					MutableState shownState = (MutableState) third;
					ResultKt.throwOnFailure(obj);
					SpeechSession speechSession = (SpeechSession) second;
					DocumentViewModel documentViewModel5 = (DocumentViewModel) first;
					// shownState keeps the message to one showing while it stays true. The first
					// run with elapsed at or above 1740000 sets it and shows
					// info_killed_background_tts, and later runs do nothing.
					if (speechSession.elapsed.longValue() >= 1740000L && !((Boolean) shownState.getValue()).booleanValue()) {
						shownState.setValue(Boolean.TRUE);
						documentViewModel5.showMessage(Res.string(R.string.info_killed_background_tts), null, null);
					}
					return Unit.INSTANCE;
			}
		} catch (Throwable thrown) {
			// Every throwable, including those rethrown after closeFinally above, leaves the body
			// unchanged and unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so nothing is converted and the original object
		// is what gets thrown.
		throw (T) thrown;
	}
}
