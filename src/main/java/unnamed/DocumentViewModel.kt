package unnamed

import io.github.brirovio.pdfcraft.R
import android.app.ActivityManager
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.os.Build
import android.os.Parcelable
import android.util.Base64
import android.util.Log
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import io.github.brirovio.pdfcraft.PdfcraftApplication
import io.github.brirovio.pdfcraft.core.AttachmentInfo
import io.github.brirovio.pdfcraft.core.CommentInfo
import io.github.brirovio.pdfcraft.core.DigitalIdInfo
import io.github.brirovio.pdfcraft.core.LinkInfo
import io.github.brirovio.pdfcraft.core.MobileException
import io.github.brirovio.pdfcraft.core.SearchHit
import io.github.brirovio.pdfcraft.core.TextRange
import io.github.brirovio.pdfcraft.core.WidgetInfo
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * App-wide view model: the open document, recent and device files, editing
 * tools, bookmarks and settings.
 */
class DocumentViewModel(application: Application) : AndroidViewModel(application) {

    val app: PdfcraftApplication = application as PdfcraftApplication
    val uris = DocumentFiles(application, 1)
    @JvmField val recentStore = FileStore(File(application.filesDir, "recent.json"), 23)
    val engineState = mutableStateOf<PdfEngine?>(null)
    val pendingOpen = mutableStateOf<Any?>(null)
    val documentState = mutableStateOf<OpenDocument?>(null)
    val recentsState = mutableStateOf<List<RecentEntry>>(emptyList())
    val passwordRequest = mutableStateOf<PasswordRequest?>(null)
    val busy = mutableStateOf(false)
    val messages = Channel<SnackbarMessage>(Channel.BUFFERED)

    // Bitmap cache budget: a quarter of the large heap, kept between 32 and 192 MB.
    val renderCacheBytes: Int = run {
        // Falls back to 256 when the service is missing. Worked examples: 512 gives 128 MB, 256
        // gives 64 MB, 48 is raised to 64 and gives 16, then 32 MB after the clamp, and 1024 gives
        // 256, then 192 MB.
        val largeMemoryClass = application.getSystemService(ActivityManager::class.java)?.largeMemoryClass ?: 256
        ((if (largeMemoryClass < 64) 64 else largeMemoryClass) / 4).coerceIn(32, 192) * 1048576
    }

    init {
        viewModelScope.launch {
            recentsState.value = withContext(Dispatchers.IO) { recentStore.load() }
        }
    }

    val launchIntents = Channel<Intent>(Channel.BUFFERED)
    val shareIntents = Channel<Any>(Channel.BUFFERED)
    val closePrompt = mutableStateOf<OpenDocument?>(null)
    val askAuthor = mutableStateOf(false)
    val openUrl = mutableStateOf<String?>(null)
    val createDocumentRequests = Channel<String>(Channel.BUFFERED)
    val readAloudState = mutableStateOf<ReadAloudPlayer?>(null)

    init {
        viewModelScope.launch {
            engineState.value = PdfEngine.create(app)
        }
    }

    val toolPrefs = ToolPrefs(application)
    val settingsStore = DocumentFiles(application, 12)
    @JvmField val prefs: SharedPreferences = application.getSharedPreferences("app", 0)

    val bookmarks: DocumentFiles = run {
        val file = File(application.filesDir, "bookmarks.json")
        val store = DocumentFiles()
        val map = mutableStateMapOf<String, List<Bookmark>>()
        store.secondary = file
        store.tertiary = Any()
        store.primary = map
        try {
            if (file.isFile) {
                val json = JSONObject(file.readText())
                for (key in json.keys()) {
                    val array = json.getJSONArray(key)
                    map[key] = (0 until array.length()).mapNotNull { index ->
                        array.optJSONObject(index)?.let {
                            // Entries without a name get a default built from the 1-based page.
                            // Unreadable or malformed JSON leaves whatever was loaded so far, or
                            // an empty map.
                            Bookmark(it.optString("name", Res.string(R.string.bookmark_default_name, it.optInt("page") + 1)), it.optInt("page"))
                        }
                    }
                }
            }
        } catch (_: Throwable) {
        }
        store
    }

    @JvmField val recentSearches = mutableStateOf(
        prefs.getString("recentSearches", null)?.split('\n')?.filter { !it.isBlank() } ?: emptyList()
    )
    val callbacks = ViewerCallbacks(this)
    val stampRequest = mutableStateOf<Any?>(null)
    val readerModeState = mutableStateOf(false)
    val pendingTool = mutableStateOf<Tool?>(null)
    @JvmField val keepScreenOn = mutableStateOf(prefs.getBoolean("keepScreenOn", false))
    val keyboardShortcuts = mutableStateOf(prefs.getBoolean("keyboardShortcuts", false))

    /** The saved theme setting, applied by ThemeHost around the whole screen. */
    @JvmField val themeState = mutableStateOf(
        runCatching { Theme.valueOf(prefs.getString("theme", "System") ?: "System") }.getOrDefault(Theme.System)
    )

    fun setTheme(theme: Theme) {
        themeState.value = theme
        prefs.edit().putString("theme", theme.name).apply()
    }

    @JvmField val statusBarInDocuments = mutableStateOf(prefs.getBoolean("statusBarInDocuments", false))

    /** The viewer draws under the status bar unless the status bar is to show in documents. */
    @JvmField val fullscreenState: State<Boolean> = derivedStateOf { !statusBarInDocuments.value }

    /** The Fill & Sign item picked on the page (its popup and handles show). */
    @JvmField val fillSignComment = mutableStateOf<CommentInfo?>(null)

    /** Progress of an export, print or save of a document; the viewer shows it in a dialog. */
    val exportProgressState = mutableStateOf<ProgressTask?>(null)
    val printProgressState = mutableStateOf<ProgressTask?>(null)
    val saveProgressState = mutableStateOf<ProgressTask?>(null)

    /** Files of a document offered to share, a "back to page" jump after a link, a go-to-page request. */
    val shareRequestState = mutableStateOf<ShareRequest?>(null)
    val pageJumpState = mutableStateOf<PageJump?>(null)
    val gotoRequestState = mutableStateOf<GotoRequest?>(null)
    val navigationTargetState = mutableStateOf<NavigationTarget?>(null)
    val confirmDialogState = mutableStateOf<DialogState?>(null)
    val replyTargetState = mutableStateOf<ReplyTarget?>(null)
    val audioTargetState = mutableStateOf<AudioNoteTarget?>(null)
    val audioPermissionRequests = Channel<Unit>(Channel.CONFLATED)
    val showAudioRationaleState = mutableStateOf(false)
    @JvmField val sheet = mutableStateOf<Sheet?>(null)
    val findVisible = mutableStateOf(false)
    val textStyleState = mutableStateOf<TextStyleState?>(null)
    val bannerText = mutableStateOf<String?>(null)
    @JvmField val fillSignTool = mutableStateOf(FillSignTool.Text)
    /** The tools' colours, widths and text size; the text asked for a text box (Text tool), a Fill & Sign text and an added text. */
    @JvmField val toolSettings = MetricsHolder(toolPrefs)
    @JvmField val textBoxPrompt = mutableStateOf<TextPrompt?>(null)
    @JvmField val fillTextPrompt = mutableStateOf<TextPrompt?>(null)
    @JvmField val addTextPrompt = mutableStateOf<TextPrompt?>(null)
    val infoDialogState = mutableStateOf<DialogState?>(null)
    val signatureFiles = FileStore(application.filesDir, 29)
    val toolPanelIndex = mutableStateOf(0)
    val renameTarget = mutableStateOf<Any?>(null)
    val moveTarget = mutableStateOf<Any?>(null)
    val fontCatalog: FontCatalog by lazy { FontCatalog(application) }
    val thumbnailCache: ThumbnailCache by lazy { ThumbnailCache(application) }
    val fillSignDocument = mutableStateOf<OpenDocument?>(null)
    val fontRequest = mutableStateOf<FontRequest?>(null)
    val fontQuery = mutableStateOf<Any?>(null)
    val selectedFont = mutableStateOf<FontEntry?>(null)
    val pendingExport = mutableStateOf<PendingExport?>(null)
    val exportRunning = mutableStateOf(false)
    val editTarget = mutableStateOf<Any?>(null)
    val editModeState = mutableStateOf(EditMode.Select)
    val paragraphs = mutableStateMapOf<Int, List<Paragraph>>()

    // Document generation the paragraph cache belongs to; all bits set means none yet.
    var paragraphsGeneration: ULong = ULong.MAX_VALUE
    val selectedParagraph = mutableStateOf<Paragraph?>(null)
    val editingParagraphState = mutableStateOf<Paragraph?>(null)
    val selectedImage = mutableStateOf<ImageRef?>(null)
    val pageThumbnails = mutableStateMapOf<Any, Any>()
    val pageTexts = mutableStateMapOf<Any, Any>()
    val searchHits = mutableStateMapOf<Any, Any>()
    @JvmField val pageMenuState = mutableStateOf<PageMenu?>(null)
    val promptDialogState = mutableStateOf<DialogState?>(null)
    val imagePickRequests = Channel<OpenDocument>(Channel.BUFFERED)
    val imagePlacement = mutableStateOf<Pair<OpenDocument, PagePoint>?>(null)
    val focusedFieldState = mutableStateOf<FieldFocus?>(null)
    val signatureRequest = mutableStateOf<SignRequest?>(null)
    /** Why the last signing failed; the password field shows red while it is set, typing clears it. */
    @JvmField val signError = mutableStateOf<String?>(null)
    /** The digital ID picked on the signing screen. */
    @JvmField val selectedCertificate = mutableStateOf<DigitalIdInfo?>(null)
    /** Counts saves of the drawn signature, so the screens that test for its file look again. */
    @JvmField val signatureVersion = mutableStateOf(0)
    /** The certificates the user trusts (the .cer files [trustSignatures] hands to the engine). */
    val certificateStore = CertificateStore(File(signatureFiles.file, "trusted"))
    /** The user's digital IDs (.p12 files) and the list of them the signing screen shows. */
    val digitalIdStore = DigitalIdStore(File(application.filesDir, "digital-ids"))
    val digitalIdState = mutableStateOf(DigitalIdList(emptyList()))
    /** A digital ID file picked for import that waits for its password. */
    val importRequest = mutableStateOf<ImportRequest?>(null)
    /** Whether the form that creates a digital ID shows. */
    val certificateFormVisible = mutableStateOf(false)
    /** Where the signature (or initials) drawn on the pad goes, while the pad shows. */
    val signaturePad = mutableStateOf<SignatureTarget?>(null)
    /** The document over which the box of a new signature is being dragged. */
    val signatureAreaPicker = mutableStateOf<OpenDocument?>(null)
    /** The box dragged for a new signature field: 0-based page and left, top, right, bottom in page units. */
    var signatureArea: Pair<Int, FloatArray>? = null

    init {
        viewModelScope.launch {
            digitalIdState.value = withContext(Dispatchers.IO) { digitalIdStore.load() }
        }
    }
    val scriptAlerts = mutableStateListOf<String>()
    val filePickRequests = Channel<PickPurpose>(Channel.BUFFERED)
    val cameraRequests = Channel<File>(Channel.BUFFERED)
    val toolFiles = mutableStateListOf<PickedFile>()
    val mergeQueue = mutableStateListOf<Any>()
    val searchQueryState = mutableStateOf("")
    @JvmField val fileSearchOpen = mutableStateOf(false)
    val homeDialog = mutableStateOf<Any?>(null)
    /** Temporary files behind the home dialog (deleted when it is cancelled), its text input and its pending result. */
    @JvmField val tempFiles = mutableStateListOf<File>()
    @JvmField val inputText = mutableStateOf("")
    @JvmField var pendingResult: Any? = null
    val homeTab = mutableStateOf(HomeTab.Home)
    /** Files selected on the home screen, by FileRow key; selection mode is on while it is not empty. */
    @JvmField val selectedFiles = mutableStateMapOf<String, FileRow>()
    @JvmField val importSheetOpen = mutableStateOf(false)
    val homeMenuTarget = mutableStateOf<Any?>(null)
    val importMenuOpen = mutableStateOf(false)
    val selectionMode = mutableStateOf(false)
    val gridView = mutableStateOf(prefs.getBoolean("gridView", false))
    val starSort = mutableStateOf(prefs.getInt("starSort", 0))
    val homeFilter = mutableStateOf(0)
    val previewStore = DocumentFiles(application, 16)
    val deviceFilesState = mutableStateOf<List<DeviceFile>>(emptyList())
    @JvmField val scanning = mutableStateOf(false)
    val storageAccess = mutableStateOf(canReadAllFiles(application))
    @JvmField val languageSettings = LanguageSettings(application)
    /** Whether the user guide is shown (the settings screen's guide row sets it). */
    @JvmField val infoVisible = mutableStateOf(false)
    @JvmField val versionName: String = runCatching {
        application.packageManager.getPackageInfo(application.packageName, 0).versionName
    }.getOrNull() ?: "?"
    val updateEvents = Channel<Any>(Channel.CONFLATED)
    val formDrafts = mutableStateMapOf<Any, Any>()
    val scrollEvents = Channel<Any>(Channel.CONFLATED)
    @JvmField val formSuggestions = mutableStateOf(prefs.getBoolean("formSuggestions", true))
    @JvmField val commentDetail = mutableStateOf<Pair<OpenDocument, CommentInfo>?>(null)
    val commentPopup = mutableStateOf<Pair<OpenDocument, CommentInfo>?>(null)

    var captureForImage = false
    var cameraFile: File? = null
    var scanInsertIndex: Int? = null
    var pendingImageReplace: Pair<Any, Any>? = null
    var pendingInsert: Pair<OpenDocument, Int>? = null
    var pendingAudio: AudioNoteTarget? = null
    var lastDeviceScan: Long = 0L
    private var deviceScan: Job? = null
    var pendingAction: PendingAction? = null
    var pendingEntry: FileRow? = null
    var restorePage: Int? = null
    var restoreScroll: Triple<Float, Float, Float>? = null
    var launchHandled = false
    var editedText: String? = null
    var saveAsCallback: (() -> Unit)? = null
    var saveAsDocument: OpenDocument? = null
    /** The attachment whose new file the create-document picker asks for (ActivityResultHandler 4). */
    var pendingAttachment: Pair<OpenDocument, AttachmentInfo>? = null
    var imageTarget: OpenDocument? = null
    var imagePoint: PagePoint? = null

    companion object {
        /** [loadDocumentExtras] as Java calls it: static, the view model first. */
        @JvmStatic
        suspend fun load(viewModel: DocumentViewModel, engine: PdfEngine, doc: OpenDocument) = viewModel.loadDocumentExtras(engine, doc)

        /**
         * Opens a document handed to the activity. The engine starts with the application, so an
         * intent can arrive before it is ready: the open waits for it.
         */
        @JvmStatic
        fun handleIncomingUri(viewModel: DocumentViewModel, uri: Uri) {
            viewModel.viewModelScope.launch {
                snapshotFlow { viewModel.engine() }.first { it != null }
                viewModel.openUri(uri)
            }
        }

        /** "#RRGGBB" of a colour, alpha dropped, as the engine's commands take it. */
        @JvmStatic
        fun hex(color: Color): String = String.format("#%06X", color.toArgb() and 0xFFFFFF)

        @JvmStatic
        fun flushParagraph(builder: StringBuilder, list: ArrayList<Paragraph>, page: Int) {
            if (!builder.isBlank()) {
                list.add(
                    Paragraph(page, list.size + 1, builder.toString().trim(), floatArrayOf(0f, 0f, 0f, 0f), "", 12f, false, false, null)
                )
            }
            // Always empties the builder, even when its blank content was dropped.
            builder.setLength(0)
        }

        /** The image file of the scan page [id]: the camera's scan-<id>.jpg in the cache, as [scanPages] names it. */
        @JvmStatic
        fun pageFile(viewModel: DocumentViewModel, id: Long): File =
            File(File(viewModel.getApplication<Application>().cacheDir, "camera"), "scan-$id.jpg")

        @JvmStatic
        fun documentKey(doc: OpenDocument): String = doc.uri?.toString() ?: doc.file.absolutePath

        @JvmStatic
        fun nameSizeKey(size: Long, name: String): String = "$name|$size"

        @JvmStatic
        fun shareIntent(mimeType: String, uris: List<Uri>): Intent {
            // Needs at least one URI, since first() throws on an empty list. The ClipData repeats
            // every URI so the read grant reaches all of them, not only the stream extra.
            val intent = if (uris.size == 1) {
                Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris.first() as Parcelable)
            } else {
                Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            }
            val clip = ClipData(null, arrayOf(mimeType), ClipData.Item(uris.first()))
            for (uri in uris.drop(1)) {
                clip.addItem(ClipData.Item(uri))
            }
            intent.clipData = clip
            return intent.setType(mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        @JvmStatic
        fun paragraphArgs(paragraph: Paragraph): Map<String, Any?> =
            mapOf("page" to paragraph.page + 1, "paragraph" to paragraph.index)

        @JvmStatic
        fun commentArgs(comment: CommentInfo): Map<String, Any?> =
            mapOf("page" to comment.page.toInt() + 1, "index" to comment.index.toInt() + 1)
    }

    suspend fun trustSignatures(engine: PdfEngine) {
        val paths = withContext(Dispatchers.IO) { signatureFiles.trustedPaths() }
        engine.call("sign_trust", mapOf("clear" to true, "paths" to paths))
    }

    fun selectCertificate(info: DigitalIdInfo) {
        selectedCertificate.value = info
    }

    fun certificates(): DigitalIdList = digitalIdState.value

    fun removeCertificate(info: DigitalIdInfo) {
        if (selectedCertificate.value == info) selectedCertificate.value = null
        viewModelScope.launch {
            digitalIdState.value = withContext(Dispatchers.IO) { digitalIdStore.remove(info) }
        }
    }

    /** Makes a new self-signed digital ID and keeps it (DigitalIdCreator reports how it went). */
    fun createDigitalId(name: String, email: String, organization: String, password: String) {
        val engine = engine() ?: return
        certificateFormVisible.value = false
        viewModelScope.launch { DigitalIdCreator(this@DocumentViewModel, engine, name, email, organization, password).createDigitalId() }
    }

    /** Asks the activity for a digital ID file (.p12); [onFilesPicked] then waits for its password. */
    fun importCertificate() {
        requestPick(PickPurpose.Certificate)
    }

    /** Reads the picked digital ID with [password] and keeps it; a wrong password leaves the dialog open. */
    fun confirmCertificateImport(password: String) {
        val request = importRequest.value ?: return
        viewModelScope.launch {
            try {
                val info = withContext(Dispatchers.IO) { SuspendTask(request, password, null, 0).invokeSuspend(Unit) } as DigitalIdInfo
                digitalIdState.value = withContext(Dispatchers.IO) { ExportJob(this@DocumentViewModel, request, info, null, 0).invokeSuspend(Unit) as DigitalIdList }
                cancelCertificateImport()
            } catch (e: MobileException) {
                showMessage(formatError(e, "digital_id"), null, null)
            }
        }
    }

    fun cancelCertificateImport() {
        importRequest.value?.file?.delete()
        importRequest.value = null
    }

    fun openCertificateForm() {
        certificateFormVisible.value = true
    }

    fun closeCertificateForm() {
        certificateFormVisible.value = false
    }

    fun closeSignRequest() {
        signatureRequest.value = null
        signError.value = null
    }

    /** Closes the dialog of a tapped signature field (signatureRequest then holds its widget). */
    fun closeSignatureField() {
        signatureRequest.value = null
    }

    fun closeSignatureAreaPicker() {
        signatureAreaPicker.value = null
    }

    /** The signatures panel closes and a box for a new signature is dragged over [doc]. */
    fun openSignatureAreaPicker(doc: OpenDocument) {
        doc.tools.panelState.value = PanelType.None
        signatureAreaPicker.value = doc
    }

    /**
     * The box dragged on the document view (view pixels) becomes the place of a new signature on
     * the page under its top left corner, and the signing screen opens for it. A tap places nothing.
     */
    fun placeSignatureArea(doc: OpenDocument, left: Float, top: Float, right: Float, bottom: Float) {
        closeSignatureAreaPicker()
        val viewport = doc.viewport
        val start = viewport.findPageAt(Offset(left, top).packedValue, true) ?: return
        val end = viewport.findPageAt(Offset(right, bottom).packedValue, true) ?: return
        // A box running onto the next page ends at the bottom of its first page.
        val endY = if (end.page == start.page) end.y else (viewport.getPageSizes()[start.page] as PageSize).height
        if (end.x - start.x < 1f || endY - start.y < 1f) return
        signatureArea = start.page to floatArrayOf(start.x, start.y, end.x, endY)
        signatureRequest.value = SignRequest(doc, null as String?)
    }

    /**
     * Signs [target] with the digital ID [id]: in the request's field, or in the box placed with
     * the area picker for a new field. The engine writes the signed file over the open copy, which
     * then goes back to its source. A failure (a wrong password...) is shown on the signing screen.
     */
    suspend fun signDocument(
        target: OpenDocument, id: DigitalIdInfo, password: String, reason: String, location: String,
        request: SignRequest, appearance: SignatureAppearance, current: OpenDocument
    ) {
        val engine = engine() ?: return
        // Only the document that is open is signed.
        if (current !== target) return
        val args = mutableMapOf<String, Any?>(
            "doc" to target.id,
            "path" to digitalIdStore.file(id).absolutePath,
            "password" to password,
            "reason" to reason.trim().ifEmpty { null },
            "location" to location.trim().ifEmpty { null },
            "appearance" to appearance.name.lowercase(Locale.ROOT)
        )
        if (appearance == SignatureAppearance.Drawn) args["image"] = signatureFiles.mainFile.absolutePath
        val area = signatureArea
        if (request.field != null) {
            args["field"] = request.field
        } else if (area != null) {
            args["page"] = area.first + 1
            args["rect"] = area.second.map { it.toDouble() }
        } else {
            return
        }
        signError.value = null
        setBusy(true)
        try {
            engine.call("sign_document", args)
            signatureRequest.value = null
            signatureArea = null
            target.needsWriteBack = true
            refreshInfo(target)
            writeBack(target, false)
            reportSignatures(target)
        } catch (e: MobileException) {
            signError.value = formatError(e, "sign_document")
        } finally {
            setBusy(false)
        }
    }

    /** Shows the field of [entry] on its page; the signatures panel closes. */
    fun showSignature(doc: OpenDocument, entry: SignatureEntry) {
        val page = entry.page ?: return
        doc.tools.panelState.value = PanelType.None
        doc.viewport.jumpToPage(page, entry.rect?.let { (it[1] - 60f).coerceAtLeast(0f) })
    }

    /** Trusts the certificate that signed [entry]: keeps it as <sha256>.cer and has the signatures checked again. */
    fun trustCertificate(doc: OpenDocument, entry: SignatureEntry) {
        val engine = engine() ?: return
        val sha256 = entry.certificate?.sha256 ?: return
        viewModelScope.launch {
            try {
                val der = engine.call("sign_certificate", mapOf("doc" to doc.id, "field" to entry.field)).getString("der")
                withContext(Dispatchers.IO) {
                    certificateStore.directory.mkdirs()
                    ExportJob(this@DocumentViewModel, Base64.decode(der, Base64.DEFAULT), sha256, null, 5).invokeSuspend(Unit)
                }
                trustSignatures(engine)
                loadSignatures(engine, doc)
            } catch (e: MobileException) {
                showMessage(formatError(e, "sign_certificate"), null, null)
            }
        }
    }

    /** Stops trusting the certificate that signed [entry]. */
    fun untrustCertificate(doc: OpenDocument, entry: SignatureEntry) {
        val engine = engine() ?: return
        val sha256 = entry.certificate?.sha256 ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) { File(certificateStore.directory, Strings.toFileName(sha256) + ".cer").delete() }
            certificateStore.revision.value = (certificateStore.revision.value as Int) + 1
            try {
                trustSignatures(engine)
                loadSignatures(engine, doc)
            } catch (e: MobileException) {
                showMessage(formatError(e, "sign_trust"), null, null)
            }
        }
    }

    /** Opens the signing screen for the unsigned field of [entry]. */
    fun signField(doc: OpenDocument, entry: SignatureEntry) {
        signatureRequest.value = SignRequest(doc, entry.field)
    }

    /** A local copy of [uri] in Documents/<hash of the URI>, where findCachedFile finds it again. */
    fun copyToCache(uri: Uri): File = uris.copyUriToCache(uri)

    suspend fun imageAt(doc: OpenDocument, point: PagePoint): ImageRef? {
        val engine = engine() ?: return null
        val result = runCatching {
            engine.call("page_images", mapOf("doc" to doc.id, "page" to point.page + 1))
        }.getOrNull() ?: return null
        val images = result.optJSONArray("images") ?: return null
        // Walks the list from the end, so a later image wins where two overlap the point. The hit
        // test uses the visible rect when present, but the returned ImageRef carries the full
        // rect.
        for (i in images.length() - 1 downTo 0) {
            val image = images.optJSONObject(i) ?: continue
            val visible = image.optJSONArray("visible_rect") ?: image.optJSONArray("rect") ?: continue
            val bounds = FloatArray(4) { visible.optDouble(it).toFloat() }
            if (bounds[0] <= point.x && point.x <= bounds[2] && bounds[1] <= point.y && point.y <= bounds[3]) {
                val rect = image.optJSONArray("rect") ?: visible
                return ImageRef(point.page, image.optInt("image"), FloatArray(4) { rect.optDouble(it).toFloat() })
            }
        }
        return null
    }

    suspend fun forgetEntry(entry: FileRow) = withContext(Dispatchers.IO) { recentStore.remove(entry.key) }

    suspend fun openDocument(engine: PdfEngine, uri: Uri, file: File, password: String?) {
        try {
            // Only one document is open at a time; the current one is closed, with its position
            // saved and changes written back, before the engine opens the new file.
            currentDocument()?.let { closeDocument(engine, it) }
            val info = engine.run { core -> core.open(file.absolutePath, password) }
            val renderer = PageRenderer(engine, info.id, viewModelScope, renderCacheBytes)
            // Only content and file URIs are kept as a write-back target; any other scheme leaves
            // the copy in cache as the only file.
            val sourceUri = if (uri.scheme != "content" && uri.scheme != "file") null else uri
            val doc = OpenDocument(info.id, info, sourceUri, file, renderer, password, engine, viewModelScope)
            // Its recent entry, and whether the source can be written back (ExportJob 4).
            val (recent, writable) = withContext(Dispatchers.IO) { ExportJob(this@DocumentViewModel, sourceUri, uri, null, 4).invokeSuspend(Unit) } as Pair<RecentEntry?, Boolean>
            doc.canWriteBack.value = writable
            loadDocumentExtras(engine, doc)
            val viewport = doc.viewport
            doc.tools.nightMode.value = prefs.getBoolean("nightMode", false)
            val single = prefs.getString("pageMode", "continuous") == "single"
            if ((if (single) LayoutMode.SinglePage else LayoutMode.Continuous) != viewport.getLayoutMode()) {
                viewport.setLayoutMode(
                    if (prefs.getString("pageMode", "continuous") == "single") LayoutMode.SinglePage else LayoutMode.Continuous
                )
            }
            // Reader mode is restored only when no pending action is waiting, because that action
            // may need the normal page view.
            readerModeState.value = recent != null && recent.readerMode && pendingAction == null
            documentState.value = doc
            if (doc.info().signed) {
                reportSignatures(doc)
            }
            runPendingAction(doc)
            // A stored page is used only when it is still within the page count. Scroll is
            // restored only with that page and only when both coordinates are non-negative.
            val page = recent?.page?.takeIf { it >= 0 && it < info.pages.size }
            restorePage = page
            restoreScroll = recent?.takeIf { page != null && it.x >= 0f && it.y >= 0f }?.let { Triple(it.x, it.y, it.zoom) }
            withContext(Dispatchers.IO) { recentStore.record(uri, info, file, recent) }
            refreshRecents()
        } catch (e: MobileException.NeedsPassword) {
            passwordRequest.value = PasswordRequest(uri, file, false)
        } catch (e: MobileException.WrongPassword) {
            passwordRequest.value = PasswordRequest(uri, file, true)
        } catch (e: MobileException) {
            showMessage(errorMessage(e), null, null)
        }
    }

    /**
     * Places a picked image on the page at the tapped point (image_edit add), 150 units wide: a copy
     * turned upright by its EXIF orientation (ExportJob 3), as JPEG.
     */
    fun placeImage(doc: OpenDocument, point: PagePoint?, uri: Uri) {
        viewModelScope.launch {
            val upright = withContext(Dispatchers.IO) {
                val out = ExportJob(copyToCache(uri), this@DocumentViewModel, null, 3).invokeSuspend(Unit) as File
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out.path, it) }
                if (bounds.outWidth <= 0) null else Triple(out, bounds.outWidth, bounds.outHeight)
            } ?: return@launch
            val x = point?.x ?: 36f
            val y = point?.y ?: 36f
            val rect = listOf(x, y, x + 150f, y + 150f * upright.third / upright.second)
            runCommand(doc, "image_edit", mapOf("page" to (point?.page ?: 0) + 1, "action" to "add", "path" to upright.first.absolutePath, "rect" to rect))
        }
    }

    fun applyExifRotation(file: File, bitmap: Bitmap): Bitmap {
        val degrees = runCatching {
            // EXIF orientation 3, 6 and 8 map to 180°, 90° and 270°; any other value, or an
            // unreadable file, leaves the bitmap unrotated.
            when (ExifInterface(file.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                3 -> 180f
                6 -> 90f
                8 -> 270f
                else -> 0f
            }
        }.getOrDefault(0f)
        // Returns the same bitmap when no turn is needed, otherwise a new one.
        if (degrees == 0f) return bitmap
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun handleScriptResult(doc: OpenDocument, result: JSONObject) {
        // A literal "null" string is treated as no error.
        val error = result.optString("error").takeIf { it.isNotEmpty() && it != "null" }
        if (error != null) {
            Log.w("PdfCraft", "form script: $error")
        }
        result.optJSONArray("alerts")?.let { alerts ->
            for (i in 0 until alerts.length()) {
                val alert = alerts.optString(i)
                // Blank alerts are dropped and at most 20 are kept, so a script looping on alerts
                // cannot grow the list without limit.
                if (!alert.isBlank() && scriptAlerts.size < 20) {
                    scriptAlerts.add(alert)
                }
            }
        }
        result.optJSONArray("requests")?.let { requests ->
            for (i in 0 until requests.length()) {
                val request = requests.optJSONObject(i) ?: continue
                when {
                    // A rect to show on the page: go there and flash it; a named action; a field to focus.
                    request.has("rect") -> FieldActionContinuation(doc, this, FieldParams(request.optInt("page") - 1, FloatArray(4) { request.getJSONArray("rect").optDouble(it).toFloat() }, null, null)).invoke()
                    request.has("named") -> FieldActionContinuation(this, doc, FieldParams(null, null, NamedAction(request.optString("named")), null), 1).invoke()
                    request.has("focus") -> FieldActionContinuation(doc, FieldParams(null, null, null, request.optString("focus")), this).invoke()
                    request.has("page") ->
                        doc.viewport.jumpToPage((request.optInt("page") - 1).coerceIn(0, doc.pageCount() - 1), null)
                    request.has("url") -> openUrl.value = request.optString("url")
                    request.has("print") -> print(doc)
                    request.has("submit") -> showMessage(Res.string(R.string.form_submit_unsupported), null, null)
                }
            }
        }
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    fun formatError(e: MobileException, command: String): String {
        var message = errorMessage(e)
        val prefix = "$command: "
        // Example for command "doc_save": "doc_save: cannot write" becomes "Cannot write."; a
        // period is added only after a letter or digit.
        if (message.startsWith(prefix)) {
            message = message.substring(prefix.length)
        }
        if (message.isNotEmpty()) {
            message = message[0].toString().uppercase(Locale.ROOT) + message.substring(1)
        }
        val last = message.lastOrNull()
        return if (last != null && Character.isLetterOrDigit(last)) "$message." else message
    }

    fun openUri(uri: Uri) {
        importSheetOpen.value = false
        importMenuOpen.value = false
        viewModelScope.launch {
            val engine = engine() ?: return@launch
            val file = withContext(Dispatchers.IO) { copyToCache(uri) }
            openDocument(engine, uri, file, null)
        }
    }

    suspend fun removeProtection(doc: OpenDocument, command: String = "doc_unprotect", args: Map<String, Any?> = emptyMap()): File? {
        val engine = engine() ?: return null
        return runCatching {
            val out = tempFile("pdf")
            // Works on a second handle to the same file, so the open document and its undo history
            // are left untouched; the copy is always closed with changes discarded, and any
            // failure returns null.
            val id = engine.call("doc_open", mapOf("path" to doc.file.absolutePath, "password" to doc.password)).optLong("doc")
            try {
                engine.call(command, args + ("doc" to id))
                engine.call("doc_save", mapOf("doc" to id, "path" to out.absolutePath, "full" to true))
            } finally {
                runCatching { engine.call("doc_close", mapOf("doc" to id, "discard_changes" to true)) }
            }
            out
        }.getOrNull()
    }

    /** Sets [password] on [doc] (doc_protect), or takes its password away when null; the result replaces the document. */
    fun setPassword(doc: OpenDocument, password: String?) {
        setSheet(null)
        viewModelScope.launch {
            // Unsaved changes are saved first: the password goes on the file that holds them.
            if (!writeBack(doc, false)) return@launch
            val out = if (password == null) removeProtection(doc) else removeProtection(doc, "doc_protect", mapOf("password" to password))
            if (out == null) {
                showMessage(Res.string(R.string.error_protect), null, null)
                return@launch
            }
            replaceDocument(doc, out, password)
        }
    }

    /** Puts [file] in place of [doc], writes it back to the source and opens it (with [password]). */
    suspend fun replaceDocument(doc: OpenDocument, file: File, password: String?) {
        val engine = engine() ?: return
        withContext(Dispatchers.IO) { file.copyTo(doc.file, true); file.delete() }
        doc.needsWriteBack = true
        if (!writeBack(doc, false)) return
        documentState.value = null
        disposeDocument(engine, doc)
        openDocument(engine, doc.uri ?: Uri.fromFile(doc.file), doc.file, password)
    }

    fun commitTextEdit(doc: OpenDocument) {
        val paragraph = editingParagraph() ?: return
        val original = paragraph.text
        val text = editedText ?: original
        editingParagraphState.value = null
        editedText = null
        if (text != original) {
            // Sent only when the text changed; edit state is cleared first, so a failed command
            // still ends the edit.
            runCommand(doc, "text_edit", mapOf("page" to paragraph.page + 1, "paragraph" to paragraph.index, "text" to text))
        }
    }

    fun setCommentColor(doc: OpenDocument, comment: CommentInfo, color: Color) {
        runCommand(doc, "comment_edit", commentArgs(comment) + ("color" to hex(color))) {
            openCommentDetail(doc, comment)
        }
    }

    /** Selects [hit] in the open document; null clears the selection. */
    fun setSelection(hit: SearchHit?) {
        currentDocument()?.selection?.select(hit)
    }

    /**
     * Selects the word at the page point (x, y) of [page]: the engine's nearest glyph
     * (GlyphCountSuspend 1) widened over its letters and digits, with the rects of its lines.
     * False when the page has no text.
     */
    suspend fun selectWord(doc: OpenDocument, page: Int, x: Float, y: Float): Boolean {
        val engine = engine() ?: return false
        val glyph = nearestGlyph(engine, doc, page, x, y) ?: return false
        val hit = engine.run { core ->
            val text = core.pageText(doc.id, page)
            var start = glyph.toInt()
            var end = start + 1
            while (start > 0 && text[start - 1].isLetterOrDigit()) start--
            while (end < text.length && text[end].isLetterOrDigit()) end++
            val range = TextRange(page.toUInt(), start.toUInt(), end.toUInt())
            SearchHit(range, selectionRects(doc, range))
        }
        setSelection(hit)
        return true
    }

    /** The character of [page] nearest to its point (x, y) (GlyphCountSuspend 1); null when the page has no text. */
    private suspend fun nearestGlyph(engine: PdfEngine, doc: OpenDocument, page: Int, x: Float, y: Float): UInt? =
        withContext(engine.dispatcher) { GlyphCountSuspend(1, null, engine, doc, GlyphQuery(page, x, y)).invokeSuspend(Unit) } as? UInt

    /**
     * Moves the start (or, when ![fromStart], the end) of the selection of [doc] to the character
     * nearest to the point (x, y) of its page; a selection keeps at least one character.
     */
    suspend fun extendSelection(doc: OpenDocument, fromStart: Boolean, x: Float, y: Float) {
        val range = doc.selection.current()?.range ?: return
        val engine = engine() ?: return
        val glyph = nearestGlyph(engine, doc, range.page.toInt(), x, y) ?: return
        val next = if (fromStart) TextRange(range.page, minOf(glyph, range.end - 1u), range.end)
            else TextRange(range.page, range.start, maxOf(glyph + 1u, range.start + 1u))
        setSelection(SearchHit(next, withContext(engine.dispatcher) { selectionRects(doc, next) }))
    }

    /** The rects of a selected [range], flat: those of SuspendTask 9's text geometry; call on the engine's thread. */
    private fun selectionRects(doc: OpenDocument, range: TextRange): List<Float> =
        (SuspendTask(doc, range, null, 9).invokeSuspend(Unit) as TextGeometry).rects.flatten()

    /** Copies the text of [selection] (SuspendTask 10: the engine's textOf) and clears the selection. */
    fun copySelection(doc: OpenDocument, selection: SearchHit) {
        val engine = engine() ?: return
        viewModelScope.launch {
            copyToClipboard(withContext(engine.dispatcher) { SuspendTask(doc, selection, null, 10).invokeSuspend(Unit) } as String)
            doc.selection.select(null)
        }
    }

    fun copyToClipboard(text: String) {
        val context = getApplication<Application>()
        context.getSystemService(ClipboardManager::class.java)
            ?.setPrimaryClip(ClipData.newPlainText(Res.string(R.string.clipboard_label), text))
        // Android 13+ shows its own clipboard confirmation.
        if (Build.VERSION.SDK_INT < 33) {
            showMessage(Res.string(R.string.copied_to_clipboard), null, null)
        }
    }

    fun redo(doc: OpenDocument) {
        val ink = doc.inkSession()
        if (ink != null) {
            ink.redo()
            return
        }
        val label = doc.info().redo ?: return
        runCommand(doc, "edit_redo", onDone = { showMessage(label, null, null) })
    }

    fun deleteComment(doc: OpenDocument, comment: CommentInfo) {
        setCommentDetail(null)
        runCommand(doc, "comment_delete", commentArgs(comment))
    }

    /** Splits the page's plain text into paragraphs at blank lines and short closing lines. */
    suspend fun extractParagraphs(doc: OpenDocument, page: Int): List<Paragraph> {
        val engine = engine() ?: return emptyList()
        val text = runCatching { engine.run { core -> core.pageText(doc.id, page) } }.getOrDefault("")
        val lines = text.lines().map { it.trim() }
        if (lines.none { it.isNotEmpty() }) return emptyList()
        // Lines are already trimmed here; coerceAtLeast(1) keeps the ratios below from working
        // against a zero length.
        val longest = lines.maxOf { it.length }.coerceAtLeast(1)
        val result = ArrayList<Paragraph>()
        val builder = StringBuilder()
        for (line in lines) {
            if (line.isEmpty()) {
                flushParagraph(builder, result, page)
                continue
            }
            // A trailing hyphen joins the next line with no space, so "exam-" then "ple" gives
            // "example"; otherwise lines are joined with one space.
            if (builder.endsWith("-")) {
                builder.setLength(builder.length - 1)
            } else if (builder.isNotEmpty()) {
                builder.append(' ')
            }
            builder.append(line)
            // A line closes its paragraph when it is shorter than 60% of the longest line and
            // either ends in . ! ? or : or is shorter than 35% of it. With a longest line of 50
            // chars, a 25-char line ending in "." flushes, and so does any line under 17.5 chars.
            if (line.length < 0.6 * longest && (".!?:".contains(line.last()) || line.length < longest * 0.35)) {
                flushParagraph(builder, result, page)
            }
        }
        flushParagraph(builder, result, page)
        return result
    }

    suspend fun saveToDownloads(file: File, name: String, mimeType: String) {
        val uri = withContext(Dispatchers.IO) { uris.saveToDownloads(file, name, mimeType) }
        val size = withContext(Dispatchers.IO) { uris.getFileSize(uri) }
        val message = if (size != null) {
            Res.string(R.string.saved_to_downloads_with_size, name, formatFileSize(size))
        } else {
            Res.string(R.string.saved_to_downloads, name)
        }
        if (mimeType == "application/pdf") {
            showMessage(message, Res.string(R.string.action_open)) { openUri(uri) }
        } else {
            showMessage(message, Res.string(R.string.action_open)) {
                launchIntents.trySend(Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType).addFlags(1))
            }
        }
    }

    fun dismissAudioRationale(openSettings: Boolean) {
        showAudioRationaleState.value = false
        pendingAudio = null
        if (openSettings) {
            val context = getApplication<Application>()
            val intent = Intent(
                "android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.fromParts("package", context.packageName, null)
            ).addFlags(268435456)
            launchIntents.trySend(intent)
        }
    }

    suspend fun refreshInfo(doc: OpenDocument) {
        val engine = engine() ?: return
        val info = runCatching { engine.run { core -> core.info(doc.id) } }.getOrNull() ?: return
        // Selection is cleared on every refresh, but widgets, comments, fields and signatures are
        // reloaded only when the generation changed.
        val generationChanged = info.generation != doc.info().generation
        val pagesChanged = info.pages.size != doc.info().pages.size ||
            info.pages.zip(doc.info().pages).any { (a, b) -> a.width != b.width || a.height != b.height }
        doc.infoState.value = info
        if (pagesChanged) {
            doc.viewport.pageSizesState.value = info.pages.mapTo(ArrayList()) { PageSize(it.width, it.height) }
        }
        doc.selection.select(null)
        if (!generationChanged) return
        doc.pageCache.pages.clear()
        loadDocumentExtras(engine, doc)
    }

    fun refreshRecents() {
        viewModelScope.launch {
            recentsState.value = withContext(Dispatchers.IO) { recentStore.load() }
        }
    }

    fun selectTool(doc: OpenDocument, tool: Tool) {
        val tools = doc.tools
        // Choosing the active tool again turns it off.
        if (tools.currentTool() == tool) {
            exitTool(doc)
            return
        }
        // In reader mode a tool is parked in pendingTool rather than applied; None still passes
        // through.
        if (isReaderMode() && tool != Tool.None) {
            pendingTool.value = tool
            return
        }
        val info = doc.info()
        when (tool) {
            Tool.None -> Unit
            Tool.Comment, Tool.Markup, Tool.Draw, Tool.Text -> if (!info.allowsAnnotation) {
                showMessage(info.readOnlyReason ?: Res.string(R.string.document_read_only), null, null)
                return
            }
            Tool.FillSign -> if (!info.allowsFormFilling && !info.allowsAnnotation) {
                showMessage(info.readOnlyReason ?: Res.string(R.string.document_read_only), null, null)
                return
            }
            // Editing is refused for any read-only reason, and for encrypted files that do not
            // allow assembly.
            Tool.Edit -> if (info.readOnlyReason != null || (!info.allowsAssembly && info.encrypted)) {
                showMessage(info.readOnlyReason ?: Res.string(R.string.document_read_only), null, null)
                return
            }
        }
        if (tools.currentTool() != Tool.None) {
            exitTool(doc)
        }
        doc.selection.select(null)
        tools.tool.value = if (tools.currentTool() != tool) tool else Tool.None
        tools.shape.value = ShapeKind.None
        tools.panelState.value = PanelType.None
        tools.active.value = true
        tools.inkMode.value = InkMode.None
        val toolPrefs = this.toolPrefs
        if (tool == Tool.Draw && toolPrefs.snapEnabled()) {
            val hints = toolPrefs.prefs.getInt("ink.snapHints", 0)
            // The snap hint is shown on at most 3 Draw activations in total.
            if (hints < 3) {
                toolPrefs.prefs.edit().putInt("ink.snapHints", hints + 1).apply()
                showMessage(Res.string(R.string.ink_snap_hint), null, null)
            }
        }
        if (setOf(Tool.Comment, Tool.Markup, Tool.Draw, Tool.Text).contains(tool)) {
            val author = toolPrefs.author()
            // The author name is asked for once only; authorAsked is set even if the user leaves
            // it blank.
            if (author.isBlank() && !toolPrefs.prefs.getBoolean("authorAsked", false)) {
                toolPrefs.prefs.edit().putBoolean("authorAsked", true).apply()
                askAuthor.value = true
            }
        }
    }

    fun openCommentDetail(doc: OpenDocument, comment: CommentInfo) {
        val found = doc.comments.firstOrNull { it.page == comment.page && it.index == comment.index }
        // Looks the comment up again by page and index, so the detail shows the refreshed copy or
        // closes when it was deleted.
        setCommentDetail(if (found != null) doc to found else null)
    }

    fun setFieldValue(doc: OpenDocument, name: String, value: Any) {
        val engine = engine() ?: return
        viewModelScope.launch {
            handleScriptResult(doc, engine.run { core -> core.setField(doc.id, name, value) })
            refreshInfo(doc)
        }
    }

    @JvmOverloads
    fun runCommand(doc: OpenDocument, command: String, args: Map<String, Any?> = emptyMap(), onDone: (JSONObject) -> Unit = {}) {
        val engine = engine() ?: return
        viewModelScope.launch {
            try {
                // The document id is merged in first, so args cannot replace it. Script results
                // are handled and info refreshed before onDone runs; only MobileException is
                // caught and shown.
                val result = engine.call(command, mapOf("doc" to doc.id) + args)
                handleScriptResult(doc, result)
                refreshInfo(doc)
                onDone(result)
            } catch (e: MobileException) {
                showMessage(formatError(e, command), null, null)
            }
        }
    }

    /** Runs an engine command that changes the document (PageTileJob's insert), then takes its new state; errors are shown. */
    suspend fun recordOperation(doc: OpenDocument, command: String, args: Map<String, Any?>) {
        val engine = engine() ?: return
        try {
            handleScriptResult(doc, engine.call(command, mapOf("doc" to doc.id) + args))
            refreshInfo(doc)
        } catch (e: MobileException) {
            showMessage(formatError(e, command), null, null)
        }
    }

    fun promptDialog(): DialogState? = promptDialogState.value

    fun authorOrNull(): String? {
        val author = toolPrefs.author()
        return if (author.isBlank()) null else author
    }

    /** Saves pending changes and copies the result back to the source; false when that could not be done. */
    suspend fun writeBack(doc: OpenDocument, quiet: Boolean): Boolean {
        val engine = engine() ?: return false
        // Nothing to save and nothing left to copy back counts as success.
        if (!doc.info().dirty && !doc.needsWriteBack) return true
        try {
            if (doc.info().dirty) {
                engine.call("doc_save", mapOf("doc" to doc.id))
            }
            refreshInfo(doc)
            val uri = doc.uri
            // A content source without write access keeps needsWriteBack set and reports failure,
            // so a later save can still offer another target.
            if (uri != null && uri.scheme == "content") {
                if (!doc.canWriteBack.value) {
                    doc.needsWriteBack = true
                    return false
                }
                withContext(Dispatchers.IO) {
                    // "wt" truncates the target first, so a shorter saved file leaves no old bytes
                    // at the end.
                    getApplication<Application>().contentResolver.openOutputStream(uri, "wt")?.use { out ->
                        doc.file.inputStream().use { it.copyTo(out) }
                    }
                }
            } else if (uri != null && uri.scheme == "file") {
                val target = File(requireNotNull(uri.path))
                // Skips the copy when the source path is the working file itself.
                if (target.canonicalPath != doc.file.canonicalPath) {
                    withContext(Dispatchers.IO) { doc.file.copyTo(target, true) }
                }
            }
            doc.needsWriteBack = false
            return true
        } catch (e: Exception) {
            doc.canWriteBack.value = false
            doc.needsWriteBack = true
            if (!quiet) {
                showMessage(errorMessage(e), null, null)
            }
            return false
        }
    }

    fun currentDocument(): OpenDocument? = documentState.value

    suspend fun closeDocument(engine: PdfEngine, doc: OpenDocument) {
        val reader = isReaderMode()
        val page = restorePage
        val viewport = doc.viewport
        // The continuous scroll point is saved only when no restore page is still pending, so a
        // position that has not been applied yet is not overwritten by the top of the list.
        val point = if (page == null && viewport.getLayoutMode() == LayoutMode.Continuous) {
            viewport.findPageAt(Offset(0f, 0f).packedValue, true)
        } else {
            null
        }
        val zoom = viewport.zoom.floatValue
        // Position is stored before writeBack, so it is kept even when saving fails; touch then
        // runs whether or not writeBack succeeded.
        withContext(Dispatchers.IO) { recentStore.savePosition(documentKey(doc), page, point, reader, zoom) }
        writeBack(doc, false)
        withContext(Dispatchers.IO) { recentStore.touch(documentKey(doc), doc.pageCount(), doc.file.length()) }
        disposeDocument(engine, doc)
    }

    fun editMode(): EditMode = editModeState.value

    fun resizeComment(doc: OpenDocument, comment: CommentInfo, scale: Float) {
        val rect = comment.rect
        // Keeps the top-left corner fixed and refuses a scaled width or height below 3 or above
        // 2000.
        if (rect.size < 4) return
        val width = (rect[2] - rect[0]) * scale
        val height = (rect[3] - rect[1]) * scale
        // Example: a 100 by 40 comment at scale 0.05 would be 5 by 2, so nothing is sent.
        if (width < 3f || height < 3f || width > 2000f || height > 2000f) return
        val resized = listOf(rect[0], rect[1], rect[0] + width, rect[1] + height).map { it.toDouble() }
        runCommand(doc, "comment_edit", commentArgs(comment) + ("rect" to resized)) {
            openCommentDetail(doc, comment)
        }
    }

    fun editingParagraph(): Paragraph? = editingParagraphState.value

    fun refreshDeviceFiles(force: Boolean) {
        val context = getApplication<Application>()
        storageAccess.value = canReadAllFiles(context)
        val now = System.currentTimeMillis()
        // Rescans at most every 30 s unless forced, or when the last scan found nothing; storage
        // access is refreshed either way.
        if (!force && now - lastDeviceScan < 30000L && deviceFilesState.value.isNotEmpty()) return
        lastDeviceScan = now
        scanning.value = true
        // A newer scan replaces one still running, so an older walk cannot overwrite its result.
        deviceScan?.cancel()
        deviceScan = viewModelScope.launch {
            // DocumentScanLambda 5 walks the granted folders, then the media store.
            val scan = DocumentScanLambda(this@DocumentViewModel, null, 5) as suspend CoroutineScope.() -> List<DeviceFile>
            deviceFilesState.value = withContext(Dispatchers.IO, scan).map { it.copy(pageCount = pageCountOf(it.uri.toString())) }
            scanning.value = false
        }
    }

    /** A tap on a home-screen file: opens it, or toggles it while files are selected. */
    fun onFileClick(file: FileRow) {
        if (selectedFiles.isEmpty()) file.open() else toggleSelection(file)
    }

    fun toggleSelection(file: FileRow) {
        if (selectedFiles.remove(file.key) == null) selectedFiles[file.key] = file
    }

    /** Asks the activity for files to pick for a purpose (merge, images to PDF...). */
    fun requestPick(purpose: PickPurpose) {
        filePickRequests.trySend(purpose)
    }

    /** The local file behind a home-screen row, when it has one (a document's cached copy is not it). */
    private fun localFile(key: String, path: String?): File? {
        val uri = Uri.parse(key)
        val file = if (uri.scheme == "file") uri.path?.let { File(it) } else path?.takeIf { uri.scheme == null }?.let { File(it) }
        return file?.takeIf { it.isFile }
    }

    /** A file with the content of the row under [key]: its local file, else a cached copy of its document. */
    fun sourceFile(key: String): File = localFile(key, null) ?: copyToCache(Uri.parse(key))

    /** The number of pages the engine reads in the file under [key] (see [sourceFile]); 0 when it cannot open it. */
    suspend fun pageCountOf(key: String): Int = runCatching {
        val file = withContext(Dispatchers.IO) { sourceFile(key) }
        PdfEngine.create(app)!!.run { core -> core.open(file.absolutePath, null).also { core.close(it.id) }.pages.size }
    }.getOrElse { if (it is CancellationException) throw it else 0 }

    /** Renames a file to newName plus ".pdf" in its folder, never over another file; its recent entry and bookmarks move to the new key. */
    fun renameEntry(file: FileRow, newName: String) {
        viewModelScope.launch {
            val newKey = withContext(Dispatchers.IO) {
                val source = localFile(file.key, file.thumbPath) ?: return@withContext runCatching {
                    DocumentsContract.renameDocument(getApplication<Application>().contentResolver, Uri.parse(file.key), "$newName.pdf")?.toString()
                }.getOrNull()
                val target = File(source.parentFile, "$newName.pdf")
                if (target.exists() || !source.renameTo(target)) null else if (Uri.parse(file.key).scheme == null) target.absolutePath else Uri.fromFile(target).toString()
            }
            if (newKey == null) showMessage(Res.string(R.string.error_cannot_read_named_file, file.name), null, null)
            else withContext(Dispatchers.IO) { recentStore.rename(file.key, newKey, "$newName.pdf"); bookmarks.renameKey(file.key, newKey) }
            refreshRecents()
            refreshDeviceFiles(true)
        }
    }

    /** Deletes the files under these keys (local files, or documents by their content URI) and forgets them. */
    fun deleteFiles(keys: List<String>) {
        val rows = keys.map { key -> selectedFiles[key] ?: (recentEntries() + deviceEntries()).firstOrNull { it.key == key } }
        keys.forEach { selectedFiles.remove(it) }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                keys.forEachIndexed { i, key ->
                    val local = localFile(key, rows[i]?.thumbPath)
                    runCatching {
                        if (local != null) local.delete()
                        else getApplication<Application>().contentResolver.delete(Uri.parse(key), null, null)
                    }
                    recentStore.remove(key)
                }
            }
            refreshRecents()
            refreshDeviceFiles(true)
        }
    }

    /** Removes one file from the recent list, leaving the file itself. */
    fun removeRecent(file: FileRow) {
        viewModelScope.launch {
            forgetEntry(file)
            refreshRecents()
        }
    }

    fun clearRecents() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { recentStore.load().forEach { recentStore.remove(it.key) } }
            refreshRecents()
        }
    }

    /** Asks where to save a copy of this row; saveEntryTo takes the answer. */
    fun saveCopy(file: FileRow) {
        pendingEntry = file
        createDocumentRequests.trySend(file.name)
    }

    /** Shares the rows under these keys (see [share]). */
    fun shareFiles(keys: List<String>) {
        val rows = keys.map { key -> selectedFiles[key] ?: (recentEntries() + deviceEntries()).firstOrNull { it.key == key } }
        viewModelScope.launch {
            val files = runCatching { withContext(Dispatchers.IO) { keys.mapIndexed { i, key -> sourceFile(key) to (rows[i]?.name ?: Uri.parse(key).lastPathSegment.orEmpty()) } } }
            files.onSuccess { share(it) }.onFailure { showMessage(it.message ?: it.toString(), null, null) }
        }
    }

    /**
     * Shares these files under these names, from the home rows or the open document: copies in
     * the share folder as FileProvider URIs with a read grant, sent to the chooser (shareIntents).
     */
    fun share(files: List<Pair<File, String>>) {
        if (files.isEmpty()) return
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { uris.copyFilesToCache(files) as List<Uri> } }
                .onSuccess { shareIntents.trySend(shareIntent("application/pdf", it)) }
                .onFailure { showMessage(it.message ?: it.toString(), null, null) }
        }
    }

    /** Offers the apps that open this row: VIEW with a read grant, through a chooser (SuspendLambdaImpl 1's body). */
    fun openWith(file: FileRow) {
        viewModelScope.launch {
            runCatching { withContext(Dispatchers.IO) { uris.createShareUri(sourceFile(file.key), file.name) } }
                .onSuccess { SuspendLambdaImpl(this@DocumentViewModel, it, "application/pdf", 1).invoke() }
                .onFailure { showMessage(it.message ?: it.toString(), null, null) }
        }
    }

    /** Offers the open document's file to share (the viewer's ShareSheet asks first). */
    fun requestShare(doc: OpenDocument) {
        shareRequestState.value = ShareRequest(doc, doc.file, "application/pdf")
    }

    /** Shares the file of [request] under the document's name, the same way as the home share. */
    fun share(request: ShareRequest) {
        shareRequestState.value = null
        share(listOf(request.file to request.page.displayName()))
    }

    fun mergeFiles(keys: List<String>) {
        val picked = keys.map { Uri.parse(it) }
        selectedFiles.clear()
        runWithEngine(Res.string(R.string.combine_files_command)) { engine -> saveAndOpen(engine.run { core -> core.merge(picked) }, uris.getDisplayName(picked.first()).substringBeforeLast('.')) }
    }

    fun engine(): PdfEngine? = engineState.value

    /** Shows a home-screen dialog (CloseDialog...); null dismisses it. */
    fun showDialog(dialog: Any?) {
        homeDialog.value = dialog
    }

    fun searchFiles(query: String): ArrayList<FileRow> {
        val needle = query.trim().lowercase(Locale.ROOT)
        // Device entries come first, so they win both dedupes: first on the exact key, then on
        // name and size, for the same file reached by two URIs.
        return (deviceEntries() + recentEntries())
            .filter { it.name.lowercase(Locale.ROOT).contains(needle) }
            .distinctBy { it.key }
            .distinctBy { nameSizeKey(it.size, it.name) }
            .toCollection(ArrayList())
    }

    fun focusedField(): FieldFocus? = focusedFieldState.value

    fun infoDialog(): DialogState? = infoDialogState.value

    fun setBannerText(text: String?) {
        bannerText.value = text
    }

    fun showAudioRationale(): Boolean = showAudioRationaleState.value

    fun setSelectedImage(image: ImageRef?) {
        selectedImage.value = image
    }

    fun navigationTarget(): NavigationTarget? = navigationTargetState.value

    fun setSelectedParagraph(paragraph: Paragraph?) {
        selectedParagraph.value = paragraph
    }

    fun pageMenu(): PageMenu? = pageMenuState.value

    fun setFocusedField(field: FieldFocus?) {
        focusedFieldState.value = field
    }

    fun readAloud(): ReadAloudPlayer? = readAloudState.value

    fun setNavigationTarget(target: NavigationTarget?) {
        navigationTargetState.value = target
    }

    fun isReaderMode(): Boolean = readerModeState.value

    fun exportProgress(): ProgressTask? = exportProgressState.value

    fun printProgress(): ProgressTask? = printProgressState.value

    fun saveProgress(): ProgressTask? = saveProgressState.value

    fun shareRequest(): ShareRequest? = shareRequestState.value

    fun pageJump(): PageJump? = pageJumpState.value

    fun gotoRequest(): GotoRequest? = gotoRequestState.value

    fun signatureRequest(): SignRequest? = signatureRequest.value

    /** The URL a tap on a link asks to open, for the open document. */
    fun linkRequest(): LinkRequest? = openUrl.value?.let { url -> currentDocument()?.let { LinkRequest(it, url) } }

    fun banner(): BannerMessage? = bannerText.value?.let { BannerMessage(it, null) }

    fun isInfoPanelOpen(): Boolean = infoVisible.value

    fun setFindVisible(visible: Boolean) {
        findVisible.value = visible
    }

    /**
     * The find bar's query: every place of [query] (case ignored) in the pages' text becomes a hit
     * of [doc] with the rects of its lines, flat; the first becomes current and is scrolled to.
     */
    fun search(doc: OpenDocument, query: String) {
        searchQueryState.value = query
        doc.search.hits.clear()
        doc.search.results.intValue = -1
        val engine = engine() ?: return
        if (query.isBlank()) return
        viewModelScope.launch {
            val hits = runCatching {
                engine.run { core ->
                    (0 until doc.pageCount()).flatMap { page ->
                        val text = core.pageText(doc.id, page)
                        generateSequence(text.indexOf(query, 0, true).takeIf { it >= 0 }) { text.indexOf(query, it + 1, true).takeIf { i -> i >= 0 } }
                            .map { TextRange(page.toUInt(), it.toUInt(), (it + query.length).toUInt()) }
                            .map { SearchHit(it, core.textRects(doc.id, it).flatten()) }.toList()
                    }
                }
            }.getOrDefault(emptyList())
            if (query != searchQueryState.value) return@launch
            doc.search.hits.addAll(hits)
            if (hits.isNotEmpty()) moveSearchHit(doc, 1)
        }
    }

    /** Moves the current hit by [step] (next 1, previous -1, round the ends) and scrolls to it. */
    fun moveSearchHit(doc: OpenDocument, step: Int) {
        val hits = doc.search.hits
        if (hits.isEmpty()) return
        val index = Math.floorMod(doc.search.results.intValue + step, hits.size)
        doc.search.results.intValue = index
        UiHelpers.scrollToSearchHit(doc, hits[index])
    }

    fun replyTarget(): ReplyTarget? = replyTargetState.value

    fun setPageMode(doc: OpenDocument, mode: LayoutMode) {
        val viewport = doc.viewport
        if (isReaderMode() && viewport.reflowOffset.floatValue > 0f) {
            restorePage = null
        }
        readerModeState.value = false
        viewport.setLayoutMode(mode)
        prefs.edit().putString("pageMode", if (mode == LayoutMode.SinglePage) "single" else "continuous").apply()
    }

    fun searchQuery(): String = searchQueryState.value

    fun setReadAloud(player: ReadAloudPlayer?) {
        readAloudState.value = player
        // The read-aloud notification's buttons reach the player through this controller.
        io.github.brirovio.pdfcraft.ReadAloudService.controller = if (player != null) ReadAloudController(this) else null
    }

    /** Whether the device is online; MainActivity updates it on resume. */
    @JvmField
    val isOnline = mutableStateOf(NetworkState.isNetworkAvailable(application))

    /** Asks MainActivity to open the folder picker (UriSyncTask drains it). */
    val folderAccessRequests = Channel<Unit>(Channel.CONFLATED)

    /** Asks the activity's folder picker for a folder to read PDFs from (ActivityResultHandler takes it). */
    fun requestFolderAccess() {
        folderAccessRequests.trySend(Unit)
    }

    /** Asks MainActivity to pick a photo for the scan in progress. */
    val scanImageRequests = Channel<Unit>(Channel.BUFFERED)

    /** Photos taken or picked for the scan in progress. */
    val scanImages = mutableStateListOf<ScanImage>()

    /** Where the scan's pages go: the document and the 0-based index to insert at; null saves a new document. */
    var pendingTarget: Pair<OpenDocument, Int>? = null

    /** The scan's pages in page order; each page's image is the file [pageFile] gives for its id. */
    @JvmField val pages = mutableStateListOf<ScanPage>()

    /** An image picked or photographed for an image placement: document, point tapped, image; the editor places it. */
    val pickedImage = mutableStateOf<Triple<OpenDocument, PagePoint?, Uri>?>(null)

    /** Back online: sources on network providers may be reachable again, so recents and device files are read anew. */
    fun refreshOnline(force: Boolean) {
        refreshRecents()
        refreshDeviceFiles(force)
    }

    /** Reopens the current document when its source now holds other bytes than the open copy; unsaved edits keep the copy. */
    fun reloadDocument() {
        val doc = currentDocument() ?: return
        val uri = doc.uri ?: return
        if (doc.info().dirty || doc.needsWriteBack) return
        viewModelScope.launch {
            val changed = withContext(Dispatchers.IO) { sourceChanged(uri, doc.file) }
            if (changed && currentDocument() === doc) {
                openUri(uri)
            }
        }
    }

    /** Whether [uri] holds other bytes than [file]: sizes first, then byte by byte. An unreadable source counts as unchanged. */
    fun sourceChanged(uri: Uri, file: File): Boolean = runCatching {
        val size = uris.getFileSize(uri)
        if (size != null && size != file.length()) return@runCatching true
        val input = getApplication<Application>().contentResolver.openInputStream(uri) ?: return@runCatching false
        input.buffered().use { a ->
            file.inputStream().buffered().use { b ->
                while (true) {
                    val x = a.read()
                    if (x != b.read()) return@runCatching true
                    if (x == -1) return@runCatching false
                }
            }
        }
        false
    }.getOrDefault(false)

    /** An image for the pending placement ([imagePoint] in [doc]); the placement is consumed. */
    fun pickImage(doc: OpenDocument?, uri: Uri) {
        val point = imagePoint
        imageTarget = null
        imagePoint = null
        if (doc != null) {
            pickedImage.value = Triple(doc, point, uri)
        }
    }

    /** A photo for the scan: taken or picked, it replaces the review's page it was taken for ([scanInsertIndex]) or comes after the others; the review shows them. */
    fun addScanImage(uri: Uri) {
        val at = scanInsertIndex
        scanInsertIndex = null
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) { if (uri.scheme == "file") File(requireNotNull(uri.path)) else copyToCache(uri) }
            if (at != null && at in scanImages.indices) scanImages.set(at, ScanImage(file)).file.delete() else scanImages.add(ScanImage(file))
        }
    }

    /** Asks the gallery for one more photo of the scan in progress, added after the others. */
    fun pickScanImage() {
        scanInsertIndex = null
        scanImageRequests.trySend(Unit)
    }

    /** Drops the scan in progress: its photos and its target. */
    fun cancelScan() {
        scanImages.forEach { it.file.delete() }
        scanImages.clear()
        pendingTarget = null
    }

    /** Runs the scan's photos through [ScanPipeline] in [mode]: inserted at the pending target or saved and opened; with none, the scan is dropped. */
    @JvmOverloads
    fun finishScan(mode: ScanMode = ScanMode.Original) {
        if (scanImages.isEmpty()) {
            pendingTarget = null
            return
        }
        runWithEngine("scan") { engine ->
            try {
                ScanPipeline(this, mode)(engine)
            } finally {
                setBannerText(null)
            }
        }
    }

    /** OCR needs no data prepared here: ocr_status tells whether the engine recognizes text. */
    fun prepareOcr(engine: PdfEngine) = Unit

    /** Saves a new document [file] as "[title].pdf" in Downloads; its URI. */
    fun saveDocument(file: File, title: String): Uri = uris.saveToDownloads(file, "$title.pdf", "application/pdf")

    /** Saves the engine's new document at [path] under [title] and opens it. */
    suspend fun saveAndOpen(path: String, title: String) {
        val uri = withContext(Dispatchers.IO) { saveDocument(File(path), FileNames.sanitize(title)) }
        openUri(uri)
    }

    /** Saves [doc] into the document the user created at [uri], then runs [then]. */
    fun saveDocumentTo(doc: OpenDocument, uri: Uri, then: (() -> Unit)?) {
        viewModelScope.launch {
            val engine = engine() ?: return@launch
            try {
                if (doc.info().dirty) {
                    engine.call("doc_save", mapOf("doc" to doc.id))
                }
                withContext(Dispatchers.IO) {
                    getApplication<Application>().contentResolver.openOutputStream(uri, "wt")?.use { out ->
                        doc.file.inputStream().use { it.copyTo(out) }
                    }
                }
                then?.invoke()
            } catch (e: Exception) {
                showMessage(errorMessage(e), null, null)
            }
        }
    }

    /** Copies a listed file (its key is a path or a URI) into the document the user created at [uri]. */
    fun saveEntryTo(entry: FileRow, uri: Uri) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val resolver = getApplication<Application>().contentResolver
                    val source = if (entry.key.startsWith("/")) File(entry.key).inputStream() else resolver.openInputStream(Uri.parse(entry.key))
                    source?.use { input -> resolver.openOutputStream(uri, "wt")?.use { input.copyTo(it) } }
                }
            } catch (e: Exception) {
                showMessage(errorMessage(e), null, null)
            }
        }
    }

    /** Writes the engine's bytes of the pending attachment into the document the user created at [uri]. */
    fun saveAttachmentTo(pending: Pair<OpenDocument, AttachmentInfo>, uri: Uri) {
        viewModelScope.launch {
            runCatching {
                val bytes = pending.first.engine.run { core -> core.attachmentData(pending.first.id, pending.second.name) }
                withContext(Dispatchers.IO) { getApplication<Application>().contentResolver.openOutputStream(uri, "wt")?.use { it.write(bytes) } }
            }.onFailure { showMessage(errorMessage(it), null, null) }
        }
    }

    fun textStyle(): TextStyleState? = textStyleState.value

    fun setCommentDetail(detail: Pair<OpenDocument, CommentInfo>?) {
        commentDetail.value = detail
    }

    fun confirmDialog(): DialogState? = confirmDialogState.value

    fun setCommentPopup(comment: Pair<OpenDocument, CommentInfo>?) {
        commentPopup.value = comment
    }

    fun setSheet(value: Sheet?) {
        sheet.value = value
    }

    fun audioTarget(): AudioNoteTarget? = audioTargetState.value

    fun setAudioTarget(target: AudioNoteTarget?) {
        audioTargetState.value = target
    }

    fun launchWithModel(callback: (DocumentViewModel) -> Unit) {
        viewModelScope.launch { callback(this@DocumentViewModel) }
    }

    /** Runs [task] (FormFieldCoroutine) on the view model's scope. */
    fun enqueue(task: suspend (DocumentViewModel) -> Unit) {
        viewModelScope.launch { task(this@DocumentViewModel) }
    }

    fun openFillSign(doc: OpenDocument) {
        val tools = doc.tools
        val reason = doc.info().readOnlyReason
        if (!reason.isNullOrEmpty()) {
            showMessage(Res.string(R.string.fill_sign_not_allowed), null, null)
            return
        }
        if (tools.currentTool() != Tool.FillSign) {
            selectTool(doc, Tool.FillSign)
        }
        tools.panelState.value = PanelType.None
        setCommentPopup(null)
        fillSignDocument.value = doc
    }

    /** Stars the document's recent entry, or takes its star away. */
    fun toggleStarred(doc: OpenDocument) = toggleStarred(documentKey(doc))

    fun toggleStarred(file: FileRow) = toggleStarred(file.key)

    private fun toggleStarred(key: String) {
        viewModelScope.launch {
            recentsState.value = withContext(Dispatchers.IO) {
                recentStore.toggleStarred(key)
                recentStore.load()
            }
        }
    }

    /** The recorded audio of a Sound comment, copied out to a cache file; null when it has none. */
    suspend fun soundFile(doc: OpenDocument, comment: CommentInfo): File? {
        val engine = engine() ?: return null
        val file = File(getApplication<Application>().cacheDir, "sound-${doc.id}-${comment.page}-${comment.index}")
        return runCatching { engine.call("comment_sound", commentArgs(comment) + mapOf("doc" to doc.id, "path" to file.path)); file }.getOrNull()
    }

    fun isStarred(doc: OpenDocument): Boolean {
        val entry = recentsState.value.firstOrNull { it.key == documentKey(doc) }
        // False when the document has no recent entry.
        return entry != null && entry.starred
    }

    fun runPendingAction(doc: OpenDocument) {
        val action = pendingAction ?: return
        pendingAction = null
        when (action) {
            PendingAction.Edit -> selectTool(doc, Tool.Edit)
            PendingAction.ReadAloud -> startReadAloud(doc, false)
            PendingAction.FillSign -> selectTool(doc, Tool.FillSign)
            PendingAction.Find -> setFindVisible(true)
            PendingAction.Organize -> setSheet(OrganizeSheet(doc))
            PendingAction.Protect -> setSheet(ProtectSheet(doc))
            PendingAction.Properties -> setSheet(PropertiesSheet(doc))
            PendingAction.Comment -> selectTool(doc, Tool.Comment)
            PendingAction.Export -> setSheet(ExportSheet(doc))
            PendingAction.Optimize -> optimize(doc)
            PendingAction.Print -> print(doc)
        }
    }

    fun runWithEngine(title: String, block: suspend (PdfEngine) -> Unit) {
        val engine = engine() ?: return
        viewModelScope.launch {
            setBusy(true)
            try {
                block(engine)
            } catch (e: MobileException) {
                showMessage(formatError(e, title), null, null)
            } finally {
                setBusy(false)
            }
        }
    }

    fun startReadAloud(doc: OpenDocument, fromSelection: Boolean) {
        // Encrypted documents are refused before any running player is stopped.
        if (doc.info().encrypted) {
            showMessage(Res.string(R.string.read_aloud_protected_document), null, null)
            return
        }
        readAloud()?.stop()
        val engine = engine() ?: return
        val key = documentKey(doc)
        val range = if (fromSelection) doc.selection.current()?.range else null
        val context = getApplication<Application>()
        if (range != null) {
            setReadAloud(
                ReadAloudPlayer(context, engine, doc, viewModelScope, range.page.toInt(), { setReadAloud(null) }, key, startChar = range.start)
            )
            return
        }
        // A saved position is "page,a,b"; it is used only with exactly three integers and a page
        // inside the document, otherwise reading starts at the current page.
        val saved = context.getSharedPreferences("readAloud", 0).getString("pos:$key", null)
            ?.split(',')
            ?.mapNotNull { it.toIntOrNull() }
            ?.let { if (it.size == 3) Triple(it[0], it[1], it[2]) else null }
        val pageCount = doc.pageCount()
        val resume = saved?.takeIf { it.first >= 0 && it.first < pageCount }
        if (resume != null) {
            setReadAloud(
                ReadAloudPlayer(context, engine, doc, viewModelScope, resume.first, { setReadAloud(null) }, key, resume = resume.second to resume.third)
            )
            showMessage(Res.string(R.string.read_aloud_resumed), Res.string(R.string.read_aloud_start_over)) { readAloud()?.restart() }
            return
        }
        setReadAloud(
            ReadAloudPlayer(context, engine, doc, viewModelScope, doc.viewport.findPageIndex(), { setReadAloud(null) }, key)
        )
    }

    fun exitTool(doc: OpenDocument) {
        val tools = doc.tools
        // Runs any pending cancel and commits an unfinished text edit before the tool is cleared,
        // so the edit is not lost.
        doc.pendingCancel?.invoke()
        doc.pendingCancel = null
        if (tools.currentTool() == Tool.Edit) {
            commitTextEdit(doc)
            setSelectedParagraph(null)
            setSelectedImage(null)
            editModeState.value = EditMode.Select
        }
        if (fillSignDocument.value === doc) {
            fillSignDocument.value = null
        }
        // Leaving the Draw tool adds its strokes as one ink comment.
        doc.ink?.takeIf { it.strokes.isNotEmpty() }?.let { ink ->
            val strokes = ink.strokes.map { stroke -> stroke.map { listOf(it.x.toDouble(), it.y.toDouble()) } }
            runCommand(doc, "comment_add", mapOf("page" to ink.page + 1, "type" to "ink", "strokes" to strokes, "color" to hex(toolPrefs.colorFor(ToolKind.Ink)),
                "width" to toolSettings.inkWidth.floatValue.toDouble(), "author" to authorOrNull()))
        }
        doc.ink = null
        tools.tool.value = Tool.None
    }

    fun recordAudioNote(doc: OpenDocument, point: PagePoint) {
        val context = getApplication<Application>()
        // Recording needs about 60 MB of free cache space.
        if (context.cacheDir.usableSpace < 62914560L) {
            showMessage(Res.string(R.string.audio_note_low_storage), null, null)
            return
        }
        val target = AudioNoteTarget(doc, point)
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            // Goes straight to recording when permission is already granted; otherwise the target
            // waits in pendingAudio for the permission result.
            setAudioTarget(target)
            return
        }
        pendingAudio = target
        audioPermissionRequests.trySend(Unit)
    }

    suspend fun loadDocumentExtras(engine: PdfEngine, doc: OpenDocument) {
        doc.widgets = runCatching { engine.run { core -> core.widgets(doc.id) } }.getOrDefault(emptyList())
        doc.comments = runCatching { engine.run { core -> core.comments(doc.id) } }.getOrDefault(emptyList())
        doc.fieldValues = runCatching { engine.run { core -> core.fieldValues(doc.id) } }.getOrDefault(emptyMap())
        // The trusted certificates go first, so a trusted signer reads as trusted.
        runCatching { trustSignatures(engine) }
        loadSignatures(engine, doc)
        doc.links = loadLinks(doc)
    }

    fun applyTextStyle(doc: OpenDocument, paragraph: Paragraph, style: Map<String, Any?>) {
        var text = editedText
        // Text is sent with the style only when an edit is in progress and differs from the
        // paragraph.
        if (text == null || editingParagraph() == null || text == paragraph.text) {
            text = null
        }
        val args = paragraphArgs(paragraph) + style
        val textArgs: Map<String, Any?> = if (text != null) mapOf("text" to text) else emptyMap()
        runCommand(doc, "text_edit", args + textArgs)
    }

    suspend fun loadParagraphs(doc: OpenDocument, page: Int) {
        val engine = engine() ?: return
        // The paragraph cache holds one document generation at a time; any edit that bumps the
        // generation drops every cached page before this page is looked up.
        if (paragraphsGeneration != doc.info().generation) {
            paragraphs.clear()
            paragraphsGeneration = doc.info().generation
        }
        if (paragraphs.containsKey(page)) return
        val result = runCatching {
            engine.call("text_paragraphs", mapOf("doc" to doc.id, "page" to page + 1))
        }.getOrNull() ?: return
        val array = result.optJSONArray("paragraphs") ?: return
        paragraphs[page] = (0 until array.length()).mapNotNull { i ->
            val item = array.optJSONObject(i) ?: return@mapNotNull null
            val rect = item.optJSONArray("rect") ?: return@mapNotNull null
            val font = item.optString("font")
            // Uses the engine's bold flag when present and otherwise guesses from the font name,
            // for example "Helvetica-Bold" or "Arial Black".
            val bold = if (item.has("bold")) item.optBoolean("bold")
            else font.contains("Bold", true) || font.contains("Black", true) || font.contains("Heavy", true)
            val italic = if (item.has("italic")) item.optBoolean("italic")
            else font.contains("Italic", true) || font.contains("Oblique", true)
            val color = item.optString("color")
            Paragraph(
                page,
                item.optInt("paragraph"),
                item.optString("text"),
                FloatArray(4) { rect.optDouble(it).toFloat() },
                font,
                item.optDouble("size", 12.0).toFloat(),
                bold,
                italic,
                if (color.startsWith("#")) color else null
            )
        }
        // Cached Paragraph objects are replaced on reload, so selection and the paragraph being
        // edited are re-pointed at the new object with the same index, or cleared when it is gone.
        selectedParagraph.value?.takeIf { it.page == page }?.let { selected ->
            setSelectedParagraph(paragraphs[page]?.firstOrNull { it.index == selected.index })
        }
        editingParagraph()?.takeIf { it.page == page }?.let { editing ->
            editingParagraphState.value = paragraphs[page]?.firstOrNull { it.index == editing.index }
        }
    }

    fun scanPages(insertAt: Int?) {
        val context = getApplication<Application>()
        val dir = File(context.cacheDir, "camera")
        dir.mkdirs()
        val file = File(dir, "scan-" + System.nanoTime() + ".jpg")
        cameraFile = file
        scanInsertIndex = insertAt
        // A scan's first photo takes its target: the open document at [insertAt] (the viewer's insert-scan), or a new document.
        if (scanImages.isEmpty()) pendingTarget = insertAt?.let { index -> currentDocument()?.let { it to index } }
        cameraRequests.trySend(file)
    }

    suspend fun loadSignatures(engine: PdfEngine, doc: OpenDocument) {
        // Skips the engine call when the document is unsigned and has no signature field.
        if (!doc.info().signed && doc.widgets.none { it.kind == "signature" }) {
            doc.signatures.value = emptyList()
            return
        }
        doc.signatures.value = runCatching {
            SignatureUiKt.parseSignatures(engine.call("sign_list", mapOf("doc" to doc.id)))
        }.getOrDefault(emptyList())
    }

    fun showMessage(message: String, actionLabel: String?, action: (() -> Unit)?) {
        messages.trySend(SnackbarMessage(message, actionLabel, action))
    }

    fun deviceEntries(): ArrayList<FileRow> {
        // A starred recent marks a device file as starred when either the key or the name and size
        // match, for example "report.pdf|20480".
        val starredKeys = recentsState.value
            .filter { it.starred }
            .flatMap { listOf(it.key, nameSizeKey(it.size, it.name)) }
            .toSet()
        val files = deviceFilesState.value
        return files.mapTo(ArrayList(files.size)) { file ->
            val key = file.uri.toString()
            FileRow(
                key, file.name, key, file.location, file.modified, file.size,
                starredKeys.contains(key) || starredKeys.contains(nameSizeKey(file.size, file.name))
            ) { openUri(file.uri) }.apply { pageCount = file.pageCount }
        }
    }

    fun tempFile(extension: String): File {
        val context = getApplication<Application>()
        return File(context.cacheDir, "out-" + System.nanoTime() + "." + extension)
    }

    fun focusAdjacentField(doc: OpenDocument, widget: WidgetInfo, forward: Boolean) {
        val viewport = doc.viewport
        val fields = doc.widgets.filter {
            !it.readOnly && (it.kind == "text" || it.kind == "combo" || it.kind == "list")
        }
        // When the widget is not in the list, index is -1: forward then focuses the first field
        // and backward gives null, which clears focus.
        val index = fields.indexOfFirst { it.field == widget.field && it.page == widget.page && it.rect == widget.rect }
        val next = fields.getOrNull(if (forward) index + 1 else index - 1)
        val focus = if (next != null) {
            if (next.page.toInt() != viewport.findPageIndex()) {
                // Scrolls only on a page change, aiming 60 units above the field's top and never
                // below 0.
                viewport.jumpToPage(next.page.toInt(), (next.rect[1] - 60f).let { if (it < 0f) 0f else it })
            }
            FieldFocus(doc, next)
        } else {
            null
        }
        setFocusedField(focus)
    }

    /** Whether the page [doc] shows is bookmarked. */
    fun isBookmarked(doc: OpenDocument): Boolean = synchronized(bookmarks.tertiary) {
        @Suppress("UNCHECKED_CAST")
        (bookmarks.primary as Map<String, List<Bookmark>>)[documentKey(doc)]?.any { it.page == doc.viewport.findPageIndex() } == true
    }

    /** Bookmarks [page] (the current one unless given), or removes its bookmark. */
    @JvmOverloads
    fun toggleBookmark(doc: OpenDocument, page: Int = doc.viewport.findPageIndex()) {
        val store = bookmarks
        val key = documentKey(doc)
        // Read, change and save happen under the store lock, so two toggles cannot lose each
        // other's edit.
        val result = synchronized(store.tertiary) {
            val map = store.primary as MutableMap<String, List<Bookmark>>
            val list = map[key] ?: emptyList()
            val existing = list.firstOrNull { it.page == page }
            if (existing != null) {
                map[key] = list - existing
                store.saveToFile()
                existing to false
            } else {
                val added = Bookmark(Res.string(R.string.bookmark_default_name, page + 1), page)
                map[key] = list + added
                store.saveToFile()
                added to true
            }
        }
        showMessage(Res.string(if (result.second) R.string.bookmark_added else R.string.bookmark_removed, result.first.name), null, null)
    }

    /** A recent entry for a picked file, its copy cached where the list finds it. */
    suspend fun importEntry(uri: Uri): RecentEntry {
        val file = copyToCache(uri)
        return RecentEntry(uri.toString(), file.name, file.length(), -1, -1f, -1f, 1f, false, false, System.currentTimeMillis(), pageCountOf(Uri.fromFile(file).toString()))
    }

    fun onFilesPicked(purpose: PickPurpose, picked: List<Uri>) {
        // A cancelled pick drops the tool that would have run on the opened file.
        if (picked.isEmpty()) {
            pendingAction = null
            toolFiles.clear()
            return
        }
        when (purpose) {
            PickPurpose.Import -> viewModelScope.launch { FileImportJob(this@DocumentViewModel, picked, if (picked.size == 1) 1 else 2).run() }
            // The viewer's combine puts the open document (openTools) before the picked files.
            PickPurpose.Merge -> {
                val files = toolFiles.map { it.uri } + picked
                toolFiles.clear()
                runWithEngine(Res.string(R.string.combine_files_command)) { engine -> saveAndOpen(engine.run { core -> core.merge(files) }, uris.getDisplayName(files.first()).substringBeforeLast('.')) }
            }
            PickPurpose.InsertPages -> {
                val pending = pendingInsert
                if (pending != null) {
                    val doc = pending.first
                    val index = pending.second
                    // The pending insert is consumed once and ignored when missing.
                    pendingInsert = null
                    viewModelScope.launch { PageTileJob(this@DocumentViewModel, doc, index, picked).run() }
                }
            }
            PickPurpose.Open -> openUri(picked.first())
            // A digital ID waits in the cache for its password (confirmCertificateImport).
            PickPurpose.Certificate -> viewModelScope.launch {
                val file = withContext(Dispatchers.IO) { copyToCache(picked.first()) }
                importRequest.value = ImportRequest(file, file.name)
            }
            PickPurpose.Images -> runWithEngine("images_to_pdf") { engine ->
                saveAndOpen(engine.run { core -> core.imagesToPdf(picked) }, uris.getDisplayName(picked.first()).substringBeforeLast('.'))
            }
        }
    }

    fun requestOpen(action: PendingAction?) {
        pendingAction = action
        filePickRequests.trySend(PickPurpose.Open)
    }

    fun rotateImage(doc: OpenDocument, image: ImageRef, quarters: Int) {
        runCommand(
            doc,
            "image_edit",
            mapOf("page" to image.page + 1, "image" to image.index, "action" to "rotate", "quarters" to quarters)
        ) { setSelectedImage(image) }
    }

    /** Adds [text] at the point tapped with the Edit tool's Add text ([editTarget]), which is consumed: page_add_text with the point under "at". */
    fun addText(doc: OpenDocument, point: PagePoint, text: String) {
        editTarget.value = null
        if (text.isBlank()) return
        runCommand(doc, "page_add_text", mapOf("page" to point.page + 1, "text" to text, "at" to listOf(point.x.toDouble(), point.y.toDouble()), "size" to 12.0, "font" to "helvetica"))
    }

    /** Turns the pages (0-based) a quarter clockwise (the organize grid's selection menu). */
    fun rotatePages(doc: OpenDocument, pages: List<Int>) {
        runCommand(doc, "page_rotate", mapOf("pages" to pages.map { it + 1 }, "quarters" to 1))
    }

    /** Deletes the pages (0-based) (the organize grid's selection menu). */
    fun deletePages(doc: OpenDocument, pages: List<Int>) {
        runCommand(doc, "page_delete", mapOf("pages" to pages.map { it + 1 }))
    }

    /** Moves page [from] (0-based) to the place of page [to] (the organize grid's drop). */
    fun movePage(doc: OpenDocument, from: Int, to: Int) {
        runCommand(doc, "page_move", mapOf("page" to from + 1, "to" to to + 1))
    }

    fun openFontPicker(request: FontRequest) {
        fontQuery.value = null
        val fonts = fontCatalog.items()
        if (!fonts.contains(selectedFont.value)) {
            selectedFont.value = fonts.firstOrNull()
        }
        fontRequest.value = request
    }

    fun undo(doc: OpenDocument) {
        val ink = doc.inkSession()
        if (ink != null) {
            ink.undo()
            return
        }
        val label = doc.info().undo ?: return
        runCommand(doc, "edit_undo", onDone = { showMessage(label, null, null) })
    }

    fun onImageSourceChosen(camera: Boolean) {
        val placement = imagePlacement.value ?: return
        val doc = placement.first
        val point = placement.second
        // Placement is consumed before the picker or camera opens, so a second choice does
        // nothing.
        imagePlacement.value = null
        imagePoint = point
        if (!camera) {
            imageTarget = doc
            imagePickRequests.trySend(doc)
            return
        }
        imageTarget = doc
        val context = getApplication<Application>()
        val dir = File(context.cacheDir, "camera")
        dir.mkdirs()
        val file = File(dir, "image-" + System.nanoTime() + ".jpg")
        cameraFile = file
        captureForImage = true
        cameraRequests.trySend(file)
    }

    fun openTools(doc: OpenDocument?) {
        // Seeds the tool file list with the open document only when it is empty, so earlier picks
        // are kept.
        if (doc != null && toolFiles.isEmpty()) {
            val uri = doc.uri ?: Uri.fromFile(doc.file)
            toolFiles.add(PickedFile(uri, doc.displayName(), doc.info().fileSize.toLong()))
        }
        requestPick(PickPurpose.Merge)
    }

    fun addMarkup(
        doc: OpenDocument,
        type: MarkupType,
        page: Int,
        rects: ArrayList<FloatArray>,
        color: Color,
        opacity: Float,
        contents: String?
    ) {
        // Each rect becomes a quad: top-left, top-right, bottom-left, bottom-right.
        val quads = rects.map { r ->
            listOf(r[0], r[1], r[2], r[1], r[0], r[3], r[2], r[3]).map { it.toDouble() }
        }
        val typeName = when (type) {
            MarkupType.Highlight -> "highlight"
            MarkupType.Underline -> "underline"
            MarkupType.Strikeout -> "strikeout"
        }
        runCommand(
            doc,
            "comment_add",
            mapOf(
                "page" to page + 1,
                "type" to typeName,
                "quads" to quads,
                "color" to hex(color),
                "opacity" to opacity.toDouble(),
                "author" to authorOrNull(),
                "contents" to contents
            )
        )
    }

    fun openEntry(entry: FileRow, action: PendingAction?) {
        pendingAction = action
        entry.open()
    }

    fun addRecentSearch(query: String) {
        val term = query.trim()
        if (term.isEmpty()) return
        // Newest first, with earlier copies dropped case-insensitively, capped at 10 and stored
        // newline-joined.
        recentSearches.value = (listOf(term) + recentSearches.value.filter { !it.equals(term, ignoreCase = true) }).take(10)
        prefs.edit().putString("recentSearches", recentSearches.value.joinToString("\n")).apply()
    }

    suspend fun loadOutline(doc: OpenDocument): List<Any?> {
        val engine = engine() ?: return emptyList()
        return runCatching { engine.run { core -> core.outline(doc.id) } }.getOrNull() ?: emptyList()
    }

    fun reportSignatures(doc: OpenDocument) {
        val present = doc.signatures.value.filter { it.signed }
        if (present.isEmpty()) return
        val single = present.singleOrNull()
        val message = when {
            // Any invalid signature outranks one that is merely not valid, which outranks all
            // valid.
            present.any { it.status == "invalid" } -> Res.string(if (single != null) R.string.signature_invalid else R.string.signatures_some_invalid)
            present.any { it.status != "valid" } -> if (single != null) {
                single.signer?.let { Res.string(R.string.signature_unverified_by, it) } ?: Res.string(R.string.signature_unverified)
            } else {
                Res.string(R.string.signatures_some_unverified)
            }
            single != null -> single.signer?.let { Res.string(R.string.signature_valid_by, it) } ?: Res.string(R.string.signature_valid)
            else -> Res.plural(R.plurals.valid_signature_count, present.size, present.size)
        }
        showMessage(message, Res.string(R.string.signature_details_action)) { doc.tools.panelState.value = PanelType.Signatures }
    }

    suspend fun sampleColor(doc: OpenDocument, paragraph: Paragraph): Color? {
        val engine = engine() ?: return null
        val rect = paragraph.rect
        // Samples 4 units above and left of the paragraph, clamped at 0, to read the background
        // rather than the glyphs.
        val x = (rect[0] - 4f).coerceAtLeast(0f).toInt()
        val y = (rect[1] - 4f).coerceAtLeast(0f).toInt()
        val image = runCatching {
            withContext(engine.dispatcher) { engine.renderPixel(doc, paragraph.page, x, y) }
        }.getOrNull() ?: return null
        val rgba = image.rgba
        // Needs at least RGB bytes; alpha is ignored.
        if (rgba.size < 4) return null
        return Color(rgba[0].toInt() and 0xff, rgba[1].toInt() and 0xff, rgba[2].toInt() and 0xff)
    }

    /** Exports a copy of [document] (SuspendTask 3) into Downloads under its name, which nothing asks: finishExport with it. */
    fun exportCopy(document: OpenDocument) {
        viewModelScope.launch {
            val file = withContext(Dispatchers.IO) { SuspendTask(document, tempFile("pdf"), null, 3).invokeSuspend(Unit) } as File
            pendingExport.value = PendingExport(file)
            finishExport(document.displayName())
        }
    }

    fun finishExport(name: String?) {
        val pending = pendingExport.value ?: return
        pendingExport.value = null
        // A null name means the save was cancelled, and the temp export is deleted.
        if (name == null) {
            pending.file.delete()
            return
        }
        viewModelScope.launch { saveToDownloads(pending.file, name, "application/pdf") }
    }

    /**
     * Saves the pages of [doc] as images in Pictures/PdfCraft: each page rendered at scale 2 and
     * written by ExportJob 6 ("png", else JPEG at quality 90 on white), then all moved there by
     * ExportJob 7. The export progress dialog follows the pages; its Cancel stops the export. The
     * message names the images and their size, and Open shows the pictures.
     */
    fun exportPages(doc: OpenDocument, format: String) {
        val engine = engine() ?: return
        val extension = if (format == "png") "png" else "jpg"
        val mimeType = if (format == "png") "image/png" else "image/jpeg"
        val base = doc.displayName().substringBeforeLast('.')
        val title = Res.string(R.string.tool_export)
        val files = ArrayList<Pair<File, String>>()
        var job: Job? = null
        job = viewModelScope.launch {
            try {
                for (page in 0 until doc.pageCount()) {
                    exportProgressState.value = ProgressTask(doc, title, page.toFloat() / doc.pageCount()) { job?.cancel() }
                    val image = engine.run { core -> core.renderPage(doc.id, page.toUInt(), 2f, null) }
                    val file = tempFile(extension)
                    withContext(Dispatchers.IO) { ExportJob(image, format, file, null, 6).invokeSuspend(Unit) }
                    files.add(Pair(file, "$base-${page + 1}.$extension"))
                }
                val size = files.sumOf { it.first.length() }
                withContext(Dispatchers.IO) { ExportJob(files, this@DocumentViewModel, mimeType, null, 7).invokeSuspend(Unit) }
                showMessage(Res.string(R.string.saved_to_pictures_with_size, files.joinToString { it.second }, formatFileSize(size)), Res.string(R.string.action_open)) {
                    launchIntents.trySend(Intent(Intent.ACTION_VIEW).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mimeType))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showMessage(if (e is MobileException) formatError(e, "render") else errorMessage(e), null, null)
            } finally {
                exportProgressState.value = null
                files.forEach { it.first.delete() }
            }
        }
    }

    fun submitPassword(password: String?) {
        val request = passwordRequest.value ?: return
        passwordRequest.value = null
        if (password == null) return
        // Null means cancelled. An empty entry is not sent to the engine and re-prompts as a wrong
        // password.
        if (password.isEmpty()) {
            passwordRequest.value = PasswordRequest(request.uri, request.file, true)
            return
        }
        val engine = engine() ?: return
        viewModelScope.launch { openDocument(engine, request.uri, request.file, password) }
    }

    fun addFillSign(doc: OpenDocument, tool: FillSignTool, point: PagePoint, text: String?) {
        val x = point.x
        val y = point.y
        val page = point.page
        if (tool == FillSignTool.Box) {
            // Rounded rectangle outline, drawn as one ink stroke.
            val size = toolPrefs.markSize.floatValue
            // Worked example for markSize 10: a 40 by 20 box with corner radius 6, centred on the
            // tap point.
            val width = 4f * size
            val height = size * 2f
            val radius = size * 0.6f
            val points = ArrayList<List<Double>>()
            val left = x - width / 2f
            val top = y - height / 2f
            val upper = top + radius
            val right = width + left - radius
            val lower = top + height - radius
            val leftCorner = left + radius
            val corners = listOf(
                Triple(right, upper, -90f),
                Triple(right, lower, 0f),
                Triple(leftCorner, lower, 90f),
                Triple(leftCorner, upper, 180f)
            )
            // Each corner gets 7 points at 15° steps, which covers 90°; the start angles -90, 0,
            // 90 and 180 make each arc pick up where the previous one ended. Four corners give 28
            // points, and repeating the first point closes the outline at 29.
            for ((cx, cy, start) in corners) {
                for (i in 0 until 7) {
                    val angle = Math.toRadians((i * 15f + start).toDouble())
                    points.add(listOf(Math.cos(angle) * radius + cx, Math.sin(angle) * radius + cy))
                }
            }
            points.add(points.first())
            runCommand(
                doc,
                "fill_sign_add",
                mapOf(
                    "page" to page + 1,
                    "type" to tool.type,
                    "at" to listOf(x.toDouble(), y.toDouble()),
                    "strokes" to listOf(points),
                    "color" to hex(Color(toolPrefs.markColor.intValue)),
                    "width" to 1.5,
                    "author" to authorOrNull()
                )
            )
            return
        }
        val args = mutableMapOf<String, Any?>(
            "page" to page + 1,
            "type" to tool.type,
            "at" to listOf(x.toDouble(), y.toDouble()),
            "author" to authorOrNull()
        )
        when (tool) {
            FillSignTool.Text -> {
                // A text mark without text is dropped, with no command sent.
                if (text == null) return
                args["text"] = text
            }
            FillSignTool.Signature, FillSignTool.Initials -> {
                val file = if (tool == FillSignTool.Initials) signatureFiles.altFile else signatureFiles.mainFile
                // Nothing drawn yet: the pad opens; its drawing is saved and put at the point.
                if (!file.exists()) {
                    signaturePad.value = SignatureTarget(doc, tool == FillSignTool.Initials, point)
                    return
                }
                args["path"] = file.absolutePath
            }
            else -> Unit
        }
        runCommand(doc, "fill_sign_add", args)
    }

    fun onClosePromptResult(save: Boolean?) {
        val doc = closePrompt.value ?: return
        closePrompt.value = null
        val engine = engine() ?: return
        // Null means the prompt was dismissed; the document stays open. Save routes through a
        // create-document picker and closes only from its callback.
        if (save == null) return
        when (save) {
            true -> {
                // Save-as hands this callback on; it leaves the viewer as Discard does, and
                // closeDocument then runs on the view model scope.
                val callback = { documentState.value = null; viewModelScope.launch { closeDocument(engine, doc) }; Unit }
                saveAsDocument = doc
                saveAsCallback = callback
                createDocumentRequests.trySend(doc.displayName())
            }
            false -> {
                // Discard closes without writeBack, so unsaved changes are dropped.
                documentState.value = null
                viewModelScope.launch { disposeDocument(engine, doc) }
            }
        }
    }

    fun moveImage(doc: OpenDocument, image: ImageRef, rect: FloatArray) {
        setSelectedImage(ImageRef(image.page, image.index, rect))
        runCommand(
            doc,
            "image_edit",
            mapOf(
                "page" to image.page + 1,
                "image" to image.index,
                "action" to "move",
                "rect" to rect.map { it.toDouble() }
            )
        )
    }

    suspend fun loadAttachments(doc: OpenDocument): List<Any?> {
        val engine = engine() ?: return emptyList()
        return runCatching { engine.run { core -> core.attachments(doc.id) } }.getOrNull() ?: emptyList()
    }

    fun replyToComment(target: ReplyTarget, text: String) {
        val comment = target.comment
        replyTargetState.value = null
        if (text.isBlank()) return
        runCommand(
            target.document,
            "comment_reply",
            mapOf(
                "page" to comment.page.toInt() + 1,
                "index" to comment.index.toInt() + 1,
                "text" to text,
                "author" to authorOrNull()
            )
        )
    }

    fun closeCurrentDocument() {
        val doc = currentDocument() ?: return
        val engine = engine() ?: return
        if (doc.tools.currentTool() != Tool.None) {
            exitTool(doc)
        }
        // A changed document that can't be written back stays open and asks (closePrompt).
        viewModelScope.launch { ToolbarStateJob(doc, this@DocumentViewModel, engine).run() }
    }

    fun addAudioNote(target: AudioNoteTarget, file: File) {
        setAudioTarget(null)
        val point = target.point
        runCommand(
            target.document,
            "comment_add",
            mapOf(
                "page" to point.page + 1,
                "type" to "sound",
                "at" to listOf(point.x.toDouble(), point.y.toDouble()),
                "path" to file.absolutePath,
                "color" to hex(toolPrefs.colorFor(ToolKind.Note)),
                "author" to authorOrNull()
            )
        ) { file.delete() }
    }

    suspend fun disposeDocument(engine: PdfEngine, doc: OpenDocument) {
        readAloud()?.takeIf { it.document == doc }?.stop()
        findVisible.value = false
        runCatching { engine.run { core -> core.close(doc.id) } }
        val renderer = doc.renderer
        renderer.renderJob.cancel(null)
        // The engine close result is ignored. Caches are emptied under the renderer lock and the
        // byte count reset to match.
        synchronized(renderer.lock) {
            renderer.bitmaps.clear()
            renderer.tiles.clear()
            renderer.queue.clear()
            renderer.cachedBytes = 0
        }
        doc.onClosed()
    }

    fun print(doc: OpenDocument) {
        if (!doc.info().allowsPrinting) {
            showMessage(Res.string(R.string.print_not_allowed), null, null)
            return
        }
        viewModelScope.launch { callbacks.print(doc) }
    }

    fun recentEntries(): ArrayList<FileRow> {
        val list = recentsState.value
        return list.mapTo(ArrayList(list.size)) { entry ->
            val key = entry.key
            val uri = Uri.parse(key)
            val path = if (uri.scheme == "file") uri.path else uris.findCachedFile(uri)?.absolutePath ?: key
            val location = runCatching { uris.getLocationLabel(Uri.parse(entry.key)) }.getOrDefault(Res.string(R.string.location_unknown))
            FileRow(key, entry.name, path, location, entry.openedAt, entry.size, entry.starred) {
                openUri(Uri.parse(entry.key))
            }.apply { pageCount = entry.pageCount }
        }
    }

    suspend fun loadLinks(doc: OpenDocument): Map<Int, List<LinkInfo>> {
        val engine = engine() ?: return emptyMap()
        return runCatching { engine.run { core -> core.pageLinks(doc.id) } }.getOrNull() ?: emptyMap()
    }

    fun optimize(doc: OpenDocument) {
        val engine = engine() ?: return
        runWithEngine("optimize") {
            engine.run { core -> core.optimize(doc.id) }
            refreshInfo(doc)
        }
    }
}
