/*
 * Runs one of many small actions picked by label, each reading its inputs from the three untyped
 * fields first, second and third and casting them to the types that case needs. Each constructor
 * sets a label and fills the fields in the order its case reads them, so constructor and case must
 * agree on which field holds what. The cases range from view-model actions (deleting a cached
 * document, adding a bookmark, staging and applying a pending action, releasing a raster) to text
 * replacement, thumbnail rendering, page-index clamping, counter updates and layout bookkeeping.
 * Any throwable from a case leaves invoke through SuspendLambdaImpl.sneakyThrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import io.github.brirovio.pdfcraft.R;
import io.github.brirovio.pdfcraft.core.CommentInfo;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;

/**
 * The cases of SuspendLambdaImpl that do not compile yet: copies of library internals (2, 3, 5,
 * 8-11, 18) and app cases whose types appear nowhere else in the tree (README). They stay here,
 * on build/excluded.txt, until their names exist; SuspendLambdaImpl keeps the cases that run.
 */
public final class SuspendLambdaImplRest implements Function0 {
   /**
    * Selects the case in invoke; the constructors shown set 8, 21 or 24, and any label without its
    * own case runs the default branch.
    */
   public final int label;
   /**
    * The three fields carry no fixed meaning; each case decides what they hold by how it casts
    * them.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Label 8 keeps the composer in first, the anchor in second and the binding in third; the
    * content block is not stored.
    */
   public SuspendLambdaImplRest(Composer composer, Anchor anchor, Binding binding, ContentBlock content) {
      this.label = 8;
      this.first = composer;
      this.second = anchor;
      this.third = binding;
   }

   /**
    * The document goes in third, the page in first and the callback in second, the layout case 21
    * reads back.
    */
   public SuspendLambdaImplRest(OpenDocument pageIndex, Integer page, Function0 callback) {
      this.label = 21;
      this.third = pageIndex;
      this.first = page;
      this.second = callback;
   }

   /**
    * Filled in the layout the default branch reads: view model first, resource second, raster file
    * third.
    */
   public SuspendLambdaImplRest(Resource viewHandle, File rasterFile, DocumentViewModel viewModel) {
      this.label = 24;
      this.second = viewHandle;
      this.third = rasterFile;
      this.first = viewModel;
   }

   @Override
   public final Object invoke() {
      // Every throwable, checked or not, is caught at the end and rethrown through sneakyThrow, so
      // invoke declares no checked exceptions.
      try {
         switch (this.label) {
            case 0: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               RenderSource uiState = (RenderSource) this.second;
               OpenDocument onSaveAs = (OpenDocument) this.third;
               MutableState messageRes = viewModel.loadingState;
               // The loading state is cleared before ToolbarStateJob is launched on the view
               // model's scope, so the job starts from an empty state.
               messageRes.setValue((Object) null);
               CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new ToolbarStateJob(viewModel, uiState, onSaveAs, null, 0), 3);
               return Unit.INSTANCE;
            }
            case 2: {
               Gate gate = (Gate) this.first;
               Slot slot = (Slot) this.second;
               Request request = (Request) this.third;
               // The gate is released before the counter changes, whatever the id check below
               // decides.
               gate.release();
               MutableCounter counter = (MutableCounter) slot.counter;
               int id = request.id;
               int value;
               int update;
               // bits 27..30 of the counter hold the id; the count drops only when it matches
               do {
                  value = counter.get();
                  // Example: value 0x18000005 gives (0x18000005 >>> 27) & 0xf = 3; for request id
                  // 3 it becomes 0x18000004, for any other id the same value is written back, and
                  // a failed compareAndSet retries with a fresh read.
                  update = value >>> 27 & 0xf;
               } while (!counter.compareAndSet(value, update == id ? value - 1 : value));
               return Unit.INSTANCE;
            }
            case 3: {
               BringIntoViewNode node = (BringIntoViewNode) this.first;
               LayoutDriver driver = (LayoutDriver) this.second;
               BringIntoViewRequest request = (BringIntoViewRequest) this.third;
               // A null target makes the case return null without touching the session.
               Bounds target =
                       BringIntoViewNode.findBringIntoViewTarget(node, driver, request);
               if (target != null) {
                  RenderSession session = node.session;
                  // A layout size of -1L is only reported; the relocation below still runs.
                  if (LongUtils.packedEquals(session.layoutSize, -1L)) {
                     Logger.report(
                             "Expected BringIntoViewRequester to not be used before parents are placed."
                     );
                  }

                  // the xor flips the sign of both packed offset components
                  return target.translate(session.relocationOffset(target, session.getContainerSize(), 0L) ^ 0x8000000080000000L);
               } else {
                  return null;
               }
            }
            case 5: {
               RenderSession session = (RenderSession) this.first;
               PageSource pageSource = (PageSource) this.second;
               RenderOptions resolution = (RenderOptions) this.third;
               Unit unit = Unit.INSTANCE;
               RenderJob queue = session.requests;

               // resumes queued requests from the newest one while their bounds are in view
               while (true) {
                  MutableVector requests = queue.vector;
                  int size = requests.size;
                  // An empty queue ends the loop with nothing resumed.
                  if (size == 0) {
                     break;
                  }
                  if (size == 0) {
                     throw new NoSuchElementException("MutableVector is empty.");
                  }
                  // The newest request sits at the end of the vector, so it is looked at first.
                  size--;
                  Bounds region = (Bounds) ((Node) requests.content[size]).currentBounds.invokeSuspend();
                  // A request whose bounds are null counts as in view and is resumed; the first
                  // one out of view stops the loop and stays queued with all older ones. Example:
                  // with three queued and the newest in view but the middle one not, only the
                  // newest is resumed.
                  if (region == null ? false : !RenderSession.isInView(session, region, 0L, 0L, 3)) {
                     break;
                  }

                  // Removing the last element takes exactly the request just checked, then its
                  // continuation resumes with Unit.
                  MutableVector pendingRequests = queue.vector;
                  ((Node) pendingRequests.removeAt(pendingRequests.size - 1)).continuation.resume(unit);
               }

               // The focus flag is cleared only once the focused child's bounds exist and are in
               // view; otherwise it stays set for a later pass.
               if (session.pendingFocus) {
                  Bounds region = (Bounds) session.focusedChildBounds.invokeSuspend();
                  if (region != null && RenderSession.isInView(session, region, 0L, 0L, 3)) {
                     session.pendingFocus = false;
                  }
               }

               // The offset is stored only after the queue and the focus flag have been handled.
               pageSource.value = RenderSession.computeOffset(session, resolution, 0L);
               return unit;
            }
            case 6: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               DocumentEntry it = (DocumentEntry) this.second;
               MutableState onPageChange = (MutableState) this.third;
               // The state flag is set to false before any deletion work starts.
               onPageChange.setValue(false);

               // These getClass calls make a null view model or entry fail here with a
               // NullPointerException.
               viewModel.getClass();
               it.getClass();

               DocumentCache cache = viewModel.getDocumentCache();
               cache.getClass();
               // Deleting the file, filtering the list, publishing it and saving all happen under
               // the cache lock, so no other holder of that lock sees them half done.
               synchronized (cache.lock) {
                  it.file.delete();
                  Iterable entries = cache.getEntries();
                  ArrayList remaining = new ArrayList<>();

                  for (Object value : entries) {
                     // Entries are matched by key, so every entry sharing the removed entry's key
                     // is dropped, not just the same object.
                     if (!ChannelFactory.areEqual(((DocumentEntry) value).key, it.key)) {
                        remaining.add(value);
                     }
                  }

                  cache.entries.setValue(remaining);
                  cache.save();
               }

               // When the removed entry was the current one, the first remaining entry takes its
               // place, or null once the cache is empty.
               if (ChannelFactory.areEqual(
                       (DocumentEntry) viewModel.currentTool.getValue(), it
               )) {
                  DocumentEntry value_ =
                          (DocumentEntry) ListUtils.firstOrNull(viewModel.getDocumentCache().getEntries());
                  viewModel.currentTool.setValue(value_);
               }

               return Unit.INSTANCE;
            }
            case 7: {
               ReplaceTarget target = (ReplaceTarget) this.first;
               String replaceExact = (String) this.second;
               MutableState textState = (MutableState) this.third;
               String text = ((TextState) textState.getValue()).content.text;
               int start = target.start;
               int end = target.end;
               // Example: text "hello world", start 6, end 11, replacement "there" gives "hello
               // there".
               String replaced = PathUtils.replace(text, start, end, replaceExact).toString();
               // Both ends of the new range sit at start plus the replacement's length, a
               // collapsed cursor just after the inserted text (11 in the example above).
               textState.setValue(
                       new TextState(TextRanges.of(replaceExact.length() + start, start + replaceExact.length()), 4, replaced)
               );
               return Unit.INSTANCE;
            }
            case 8: {
               Composer composer = (Composer) this.first;
               Anchor anchor = (Anchor) this.second;
               Binding passiveCount = (Binding) this.third;
               ScopeState rc = composer.scopeState;
               // The previous anchor is restored in the outermost finally block.
               Anchor previousAnchor = rc.anchor;

               try {
                  rc.anchor = anchor;
                  Binding rememberedValue = composer.owner;
                  int[] enabled = composer.savedIds;
                  SavedState skipping = composer.savedHolder;
                  // The saved ids and holder are taken off the composer while the binding is
                  // swapped in, and are put back by the finally below.
                  composer.savedIds = null;
                  composer.savedHolder = null;

                  try {
                     composer.owner = passiveCount;
                     boolean pending = rc.active;
                     try {
                        rc.active = false;
                        // always ends in a NullPointerException
                        throw null;
                     } finally {
                        // Each finally puts back what its own try changed, innermost first: the
                        // active flag, then owner and saved state, then the anchor.
                        rc.active = pending;
                     }
                  } finally {
                     // Restore the owner and the saved state
                     composer.owner = rememberedValue;
                     composer.savedIds = enabled;
                     composer.savedHolder = skipping;
                  }
               } finally {
                  rc.anchor = previousAnchor;
               }
            }
            case 9: {
               StateHolder holder = (StateHolder) this.first;
               Source source = (Source) this.second;
               Builder builder = (Builder) this.third;
               // The holder is read once, so the result and its Wrapper share the same snapshot.
               SourceSnapshot value = (SourceSnapshot) holder.getValue();
               return new SourceResult(
                       source, value, builder, new Wrapper((RenderTarget) source.owner.target.getValue(), value)
               );
            }
            case 10: {
               Function2 modifier = (Function2) this.first;
               Owner receiver = (Owner) this.second;
               Key data = (Key) this.third;
               NodeChain it = (NodeChain) receiver.node;

               ValueMap declaringModule2 = it.entries;
               // The entry map is created lazily on first use and kept on the node chain.
               if (declaringModule2 == null) {
                  long[] simpleName = Empties.EMPTY;
                  declaringModule2 = new ValueMap();
                  it.entries = declaringModule2;
               }

               Object name = declaringModule2.get(data);
               // Get or create: each key maps to one Entry for this chain, reused on later calls.
               if (name == null) {
                  name = new Entry(it);
                  declaringModule2.set(data, name);
               }

               Entry of = (Entry) name;
               // The flag is reset before the modifier runs with the entry and its key.
               of.flag = false;
               modifier.invoke(of, data);
               return Unit.INSTANCE;
            }
            case 11: {
               Function1 onReset = (Function1) this.first;
               LayoutDriver onTransform = (LayoutDriver) this.second;
               ChangeFlag onOpen = (ChangeFlag) this.third;
               Bounds zero = Bounds.ZERO;
               LayoutState attrs = LayoutDriver.scratchState;
               // The reset block fills the shared scratch state before any comparison below reads
               // it.
               onReset.invoke(attrs);
               // shearX is true when the shape is unchanged, pageCount true when the clip setting
               // changed, pageIndex true when the outline bounds are unchanged.
               boolean shearX = ChannelFactory.areEqual(onTransform.lastShape, attrs.shape);
               boolean pageCount = onTransform.lastClip != attrs.clip;
               attrs.outline = attrs.shape.createOutline(attrs.size, attrs.layoutDirection, attrs.density);
               LayoutResult documentIdentifier = attrs.outline;
               boolean pageIndex = ChannelFactory.areEqual(onTransform.lastBounds, documentIdentifier.getBounds());
               // Records on the change flag whether the outline bounds moved.
               onOpen.value = !pageIndex;
               // The cached shape, clip and bounds are refreshed only when at least one of them
               // changed.
               if (!shearX || pageCount || !pageIndex) {
                  onTransform.lastShape = attrs.shape;
                  onTransform.lastClip = attrs.clip;
                  Bounds b;
                  // A missing outline or missing bounds fall back to zero bounds.
                  if (attrs.outline == null || (b = attrs.outline.getBounds()) == null) {
                     b = zero;
                  }

                  onTransform.lastBounds = b;
                  if (attrs.outline != null) {
                     Bounds pageSize = attrs.outline.getBounds();
                     if (pageSize != null) {
                        // Pixel bounds are the outline bounds rounded outward to whole values.
                        Quad quad = RectUtils.roundOut(pageSize);
                        zero = new Bounds(quad.left, quad.top, quad.right, quad.bottom);
                     }
                  }

                  onTransform.lastPixelBounds = zero;
                  // A redraw is requested only after the first pass, and only when the clip
                  // changed or clipping is on and the shape changed.
                  if (onTransform.initialized && (pageCount || onTransform.lastClip && !shearX)) {
                     onTransform.host.invalidate();
                  }
               }

               // Set after the checks, so the first pass never invalidates the host.
               onTransform.initialized = true;
               return Unit.INSTANCE;
            }
            case 12: {
               SourceLocation onProgress = (SourceLocation) this.first;
               Paginator paginator = (Paginator) this.second;
               Highlighter signal = (Highlighter) this.third;
               if (onProgress != null) {
                  // Scrolls by the difference so the current page lands on the given location.
                  // Example: location at index 7 with current page 4 gives scrollBy(3).
                  paginator.scrollBy(paginator.indexOf(onProgress) - paginator.currentPage);
               }

               int nextPage = paginator.currentPage;
               // The search starts at the current page, and the first hit's page decides which
               // highlight rects to fetch.
               List targetPage = SearchUtils.search(paginator, null, nextPage, null);
               Hit hit = (Hit) ListUtils.firstOrNull(targetPage);
               Integer page;
               if (hit != null) {
                  page = hit.page;
               } else {
                  page = null;
               }
               List rects = signal.rectsFor(page);
               // the first rect is replaced by one tagged with the found page
               if (page != null && !rects.isEmpty()) {
                  Hit first = (Hit) ListUtils.first(rects);
                  List skipping = ListUtils.drop(1, rects);
                  rects = ListUtils.plus(
                          FocusUtils.listOf(
                                  new Hit(first.position, null, page)
                          ), skipping
                  );
               }

               // Search hits come first in the result, ahead of the highlighter's rects.
               rects = ListUtils.plus(targetPage, rects);

               return new SearchResult(rects, signal.snapshot());
            }
            case 16: {
               DocumentFiles files = (DocumentFiles) this.first;
               ContentResolver resolver = (ContentResolver) this.second;
               Uri pdfUri = (Uri) this.third;
               // The picked document is copied into a temporary file in the app cache so the
               // thumbnail can be rendered from a file path.
               File tempFile = File.createTempFile("thumb", ".pdf", ((Context) files.payload).getCacheDir());

               try {
                  InputStream input = resolver.openInputStream(pdfUri);
                  // A resolver that yields no stream ends the case with "unreadable"; the outer
                  // finally still deletes the temp file.
                  if (input == null) {
                     throw new IllegalStateException("unreadable");
                  }

                  Throwable inputError = null;
                  try {
                     FileOutputStream out = new FileOutputStream(Objects.requireNonNull(tempFile));
                     Throwable outputError = null;

                     try {
                        StreamUtils.copyTo(input, out);
                     } catch (Throwable copyError) {
                        // The failure is kept and handed to the close call, which gets the stream
                        // and the error that ended the copy.
                        outputError = copyError;
                        throw copyError;
                     } finally {
                        CloseUtils.close(out, outputError);
                     }
                  } catch (Throwable writeError) {
                     inputError = writeError;
                     throw writeError;
                  } finally {
                     CloseUtils.close(input, inputError);
                  }

                  String absolutePath = tempFile.getAbsolutePath();
                  absolutePath.getClass();
                  Bitmap bitmap = CoroutineUtils.toBitmap(
                          Pdfcraft_androidKt.fileThumbnail_Qn1smSk(absolutePath, 160)
                  );
                  return bitmap;
               } finally {
                  // The temp file is deleted whether the thumbnail renders or fails.
                  tempFile.delete();
               }
            }
            case 17: {
               PageList pages = (PageList) this.first;
               MutableState currentIndex = (MutableState) this.second;
               MutableState target = (MutableState) this.third;
               int requested = ((Number) currentIndex.getValue()).intValue();
               int lastIndex = CollectionUtils.lastIndex(pages);
               int index = requested;
               // Indexes past the end are clamped to the last one. Example: index 9 with five
               // pages (last index 4) reads page 4.
               if (requested > lastIndex) {
                  index = lastIndex;
               }

               IndexedItem adjacentPage = (IndexedItem) ListUtils.getOrNull(index, pages);
               // When getOrNull finds no item, the target is set to null instead of a page index.
               target.setValue(adjacentPage != null ? adjacentPage.index : null);
               return Unit.INSTANCE;
            }
            case 18: {
               AttachedView view = (AttachedView) this.first;
               AttachListener listener = (AttachListener) this.second;
               Tracker rect = (Tracker) this.third;
               // The listener is removed and the tracker is dropped from the view's registry in
               // the same step.
               view.removeOnAttachStateChangeListener(listener);
               FocusUtils.getRegistry(view).entries.remove(rect);
               return Unit.INSTANCE;
            }
            case 19: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               ActionRequest value2 = (ActionRequest) this.second;
               OpenDocument onSearch = (OpenDocument) this.third;
               // The request and the document are wrapped into a pending action and handed to the
               // view model.
               PendingAction it = new PendingAction(onSearch, null, value2);
               viewModel.setPendingAction(it);
               return Unit.INSTANCE;
            }
            case 20: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               PendingAction kind = (PendingAction) this.second;
               Target file = (Target) this.third;
               // The pending action is cleared before it is applied, so the view model no longer
               // holds it while applyAction runs.
               viewModel.setPendingAction((PendingAction) null);
               viewModel.applyAction(kind.page, file);
               return Unit.INSTANCE;
            }
            case 21: {
               OpenDocument pageIndex = (OpenDocument) this.third;
               Integer showSelection = (Integer) this.first;
               Function0 onMessageSent = (Function0) this.second;
               PageLayout onApprovalStatusRequested = pageIndex.layout;
               // Scrolls to the page, then clears the selection, then runs the callback, in that
               // order.
               onApprovalStatusRequested.scrollTo(showSelection, null);
               PageState dp = pageIndex.state;
               MutableState failed = dp.selection;
               failed.setValue((Object) null);
               onMessageSent.invoke();
               return Unit.INSTANCE;
            }
            case 22: {
               Emitter onAudit = (Emitter) this.first;
               OpenDocument context = (OpenDocument) this.third;
               ValueItem biometric = (ValueItem) this.second;
               PageLayout layout = context.layout;
               // The density is restored from the current layout before scrolling, and the mode is
               // reset to None last.
               onAudit.restore(layout.currentDensity());
               layout.scrollTo(biometric.pageIndex, null);
               ViewMode mode = ViewMode.None;
               onAudit.mode.setValue(mode);
               return Unit.INSTANCE;
            }
            case 23: {
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               OpenDocument success = (OpenDocument) this.third;
               ValueItem number = (ValueItem) this.second;
               SaveController onVerify = viewModel.backend;
               onVerify.getClass();
               DocumentFiles key = onVerify.owner.documentFiles;
               String error = DocumentViewModel.getDocumentKey(success);
               key.getClass();
               Object type = key.lock;
               // Reading the document's list, appending and saving to file all run under the
               // files' lock.
               synchronized (type) {
                  CommentStore path = (CommentStore) key.payload;
                  List phoneNumber =
                          (List) path.get(error);
                  List existing;
                  if (phoneNumber == null) {
                     // A document without bookmarks starts from an empty list; the new item is
                     // appended at the end.
                     existing = EmptyItems.INSTANCE;
                  } else {
                     existing = phoneNumber;
                  }

                  path.put(error, ListUtils.plusElement(existing, number));
                  key.saveToFile();
               }

               // The confirmation message is shown outside the lock, with the bookmark's page
               // number.
               viewModel.showMessage(
                       UiHelpers.getFormattedString(
                               R.string.bookmark_added_for_page, number.pageNumber
                       ), null, null
               );
               return Unit.INSTANCE;
            }
            default: {
               Resource viewHandle = (Resource) this.second;
               File rasterFile = (File) this.third;
               DocumentViewModel viewModel = (DocumentViewModel) this.first;
               // Releases the resource, deletes the raster file, then clears the view model's
               // reference to the raster.
               viewHandle.release();
               rasterFile.delete();
               viewModel.setRasterResource(null);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the caught throwable as-is, checked exceptions included, without wrapping it.
         throw SuspendLambdaImpl.sneakyThrow(thrown);
      }
   }
}
