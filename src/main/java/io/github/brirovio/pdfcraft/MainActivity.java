/*
 * Hosts the app's single Compose screen and connects Android events to DocumentViewModel. Incoming
 * VIEW, SEND and SEND_MULTIPLE intents are reduced to one URI and handed to the view model, both
 * at a fresh launch and when a running instance receives a new intent. onCreate starts a series of
 * lifecycle-scoped coroutines and then installs the themed Compose content. Hardware keys print,
 * zoom, page and scroll the current document's PageLayout. Pausing saves the open page, resuming
 * refreshes network state and reloads the document, and each user interaction records a timestamp.
 */
package io.github.brirovio.pdfcraft;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.OpenDocument;
import unnamed.CoroutineBuilders;
import unnamed.StartupTask;
import unnamed.UriSyncTask;
import unnamed.PageSaveTask;
import androidx.core.content.IntentCompat;
import unnamed.DocumentViewModel;
import unnamed.ActivityResultHandler;
import unnamed.PickPurpose;
import unnamed.ViewParams;
import unnamed.ContentBlock;
import unnamed.ActivityActionCollector;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import unnamed.ThemeHost;
import unnamed.PageLayout;
import unnamed.Tool;
import unnamed.OwnerLambda;
import androidx.compose.runtime.MutableFloatState;
import unnamed.NetworkState;
import unnamed.ResultContract;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

public final class MainActivity extends ComponentActivity {

    public final ViewModelLazy viewModelDelegate;
    public final ActivityResultLauncher openDocumentLauncher;
    public PickPurpose pickerMode;
    public final ActivityResultLauncher openMultipleLauncher;
    public final ActivityResultLauncher pickDocumentLauncher;
    public final ActivityResultLauncher createDocumentLauncher;
    public final ActivityResultLauncher takePictureLauncher;
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher pickScanImageLauncher;
    public final ActivityResultLauncher pickVisualMediaLauncher;
    public final ActivityResultLauncher openTreeLauncher;
    public final ActivityResultLauncher requestPermissionLauncher;
    /**
     * Wall-clock milliseconds of the latest user interaction; set at construction and refreshed by
     * onUserInteraction.
     */
    public long lastInteractionTime;

    public static final int $r8$clinit = 0;

    public MainActivity() {
        OwnerLambda ownerLambda = new OwnerLambda(0, this);
        // Nothing is created until the first getValue; the three OwnerLambda variants fill
        // ViewModelLazy's store, factory and extras producer slots, in that order.
        this.viewModelDelegate = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(DocumentViewModel.class), new OwnerLambda(1, this), ownerLambda, new OwnerLambda(2, this));
        // All launchers are registered while the activity is constructed, because the Activity
        // Result API requires registration before the activity reaches STARTED; each handler
        // receives this activity and a distinct index from 0 to 9.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ResultContract(1), new ActivityResultHandler(this, 1));
        this.openDocumentLauncher = registerForActivityResult;

        this.pickerMode = PickPurpose.Open;

        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ResultContract(3), new ActivityResultHandler(this, 2));
        this.openMultipleLauncher = registerForActivityResult2;
        // Same ResultContract(1) as openDocumentLauncher but a separate launcher and handler, so
        // the two requests' results reach different callbacks; the two ResultContract(4) launchers
        // below are split the same way.
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ResultContract(1), new ActivityResultHandler(this, 3));
        this.pickDocumentLauncher = registerForActivityResult3;
        ActivityResultLauncher registerForActivityResult4 = registerForActivityResult(new ResultContract(0), new ActivityResultHandler(this, 4));
        this.createDocumentLauncher = registerForActivityResult4;
        ActivityResultLauncher registerForActivityResult5 = registerForActivityResult(new ResultContract(6), new ActivityResultHandler(this, 5));
        this.takePictureLauncher = registerForActivityResult5;
        ActivityResultLauncher registerForActivityResult6 = registerForActivityResult(new ResultContract(4), new ActivityResultHandler(this, 6));
        this.pickImageLauncher = registerForActivityResult6;
        ActivityResultLauncher registerForActivityResult7 = registerForActivityResult(new ResultContract(4), new ActivityResultHandler(this, 7));
        this.pickScanImageLauncher = registerForActivityResult7;
        // The only launcher built on a library contract: the system photo picker, which returns
        // several media URIs.
        ActivityResultLauncher registerForActivityResult8 = registerForActivityResult(new PickMultipleVisualMedia(), new ActivityResultHandler(this, 8));
        this.pickVisualMediaLauncher = registerForActivityResult8;
        ActivityResultLauncher registerForActivityResult9 = registerForActivityResult(new ResultContract(2), new ActivityResultHandler(this, 9));
        this.openTreeLauncher = registerForActivityResult9;
        ActivityResultLauncher registerForActivityResult10 = registerForActivityResult(new ResultContract(5), new ActivityResultHandler(this, 0));
        this.requestPermissionLauncher = registerForActivityResult10;
        this.lastInteractionTime = System.currentTimeMillis();
    }

    public final DocumentViewModel getViewModel() {
        return (DocumentViewModel) viewModelDelegate.getValue();
    }

    /**
     * Reduces an intent to at most one URI and passes it to handleIncomingUri; a null intent, a
     * null or unlisted action, or an action without a usable URI leaves the view model untouched.
     */
    public final void handleIntent(Intent intent) {
        Uri uri;
        String action = intent != null ? intent.getAction() : null;
        String str = action;
        if (str != null) {
            // The action is first matched by String.hashCode and then confirmed with equals, so an
            // unrelated action whose hash collides still ends with a null URI.
            int hashCode = str.hashCode();
            if (hashCode != -1173264947) {
                if (hashCode != -1173171990) {
                    if (hashCode == -58484670 && str.equals("android.intent.action.SEND_MULTIPLE")) {
                        // From API 34 the typed IntentCompat getter is used, and older releases
                        // read the untyped extra. Only the first shared item is kept, so sharing
                        // three files opens just the first; an empty or missing list gives null.
                        if (Build.VERSION.SDK_INT >= 34) {
                            ArrayList streamUris = IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                            uri = streamUris != null ? (Uri) CollectionsKt.firstOrNull(streamUris) : null;
                        } else {
                            ArrayList arrayListExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                            uri = arrayListExtra != null ? (Uri) CollectionsKt.firstOrNull(arrayListExtra) : null;
                        }
                    } else {
                        uri = null;
                    }
                } else if (str.equals("android.intent.action.VIEW")) {
                    uri = intent.getData();
                } else {
                    uri = null;
                }
            } else if (str.equals("android.intent.action.SEND")) {
                if (Build.VERSION.SDK_INT >= 34) {
                    uri = IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri.class);
                } else {
                    Class<Uri> cls = Uri.class;
                    Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                    // isInstance is false for null and for any Parcelable that is not a Uri, so
                    // either case yields a null URI instead of a ClassCastException.
                    uri = cls.isInstance(parcelableExtra) ? (Uri) parcelableExtra : null;
                }
            } else {
                uri = null;
            }
            if (uri != null) {
                DocumentViewModel viewModel = getViewModel();
                DocumentViewModel.handleIncomingUri(viewModel, uri);
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Transparent status and navigation bars whose icons follow the system dark mode.
        SystemBarStyle resourceBoolean = SystemBarStyle.auto(0, 0);
        SystemBarStyle resourceBoolean2 = SystemBarStyle.auto(0, 0);
        // Both bars get the same auto style; turning off navigation-bar contrast enforcement keeps
        // that bar transparent instead of scrimmed.
        EdgeToEdge.enable(this, resourceBoolean, resourceBoolean2);
        getWindow().setNavigationBarContrastEnforced(false);
        super.onCreate(bundle);
        // The launch intent is handled only on a fresh start; after recreation the bundle is
        // non-null, so the same file is not opened a second time.
        if (bundle == null) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
        // These coroutines run in lifecycleScope and are cancelled when the activity is destroyed;
        // ActivityActionCollector indices 0 to 8 are each launched once, with UriSyncTask and
        // StartupTask interleaved.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 0), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 1), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 2), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 3), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 4), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 5), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 6), 3);
        // Document URI for the Documents folder on primary external storage, built through the
        // external storage documents provider.
        Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Documents");
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new UriSyncTask(this, buildDocumentUri, null, 13), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 7), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new ActivityActionCollector(this, null, 8), 3);
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new StartupTask(this, null, 8), 3);
        ContentBlock contentBlock2 = new ContentBlock(this, 0);
        Function2 content = new ComposableLambdaImpl(356725301, true, contentBlock2);
        // Wraps the screen content in the view model's theme; the integer keys identify each
        // composable lambda to the Compose runtime.
        Function2 springSpecHolder = new ComposableLambdaImpl(356725302, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            ThemeHost.applyTheme(getViewModel(), content, composer, 0);
            return Unit.INSTANCE;
        });
        ViewGroup.LayoutParams layoutParams = ViewParams.DEFAULT;
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        // An existing ComposeView in the content frame is reused, so its composition is simply
        // replaced and no owners or content view are set again.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(springSpecHolder);
            return;
        }
        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(springSpecHolder);
        // The lifecycle, ViewModel store and saved-state owners must be on the decor view before
        // setContentView attaches the ComposeView, because composition looks them up from the view
        // hierarchy.
        View decorView2 = getWindow().getDecorView();
        // Register this activity as the view tree owner where none is set yet
        if (ViewTreeLifecycleOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, ViewParams.DEFAULT);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        keyEvent.getClass();
        DocumentViewModel viewModel = getViewModel();
        boolean ctrlPressed = keyEvent.isCtrlPressed();
        if (!((Boolean) viewModel.getKeyboardShortcuts().getValue()).booleanValue()) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        OpenDocument page = viewModel.currentDocument();
        // Shortcuts act only with an open document, no confirmation dialog and no busy operation;
        // otherwise the key goes to super.
        if (page != null && viewModel.getConfirmDialogState().getValue() == null && !viewModel.getBusy().getValue()) {
            PageLayout pageLayout = page.getViewport();
            MutableFloatState width = pageLayout.contentWidth;
            MutableFloatState zoom = pageLayout.zoom;
            MutableFloatState height = pageLayout.contentHeight;
            MutableFloatState scrollY = pageLayout.scrollY;
            MutableFloatState scrollX = pageLayout.scrollX;
            // Zoom pivots on the content centre: a width of 800 and a height of 1200 give a pivot
            // of (400, 600).
            float cx = width.getFloatValue() / 2.0f;
            float cy = height.getFloatValue() / 2.0f;
            // Centre point packed as two floats: x in the high, y in the low 32 bits
            long packed = ((long) Float.floatToRawIntBits(cx) << 32) | (0xffffffffL & ((long) Float.floatToRawIntBits(cy)));
            // Key codes follow KeyEvent: Ctrl+P prints, Ctrl with =, + or numpad + zooms in, and
            // Ctrl with - or numpad - zooms out.
            if (ctrlPressed && keyCode == 44) {
                viewModel.print(page);
                return true;
            } else if (ctrlPressed && (keyCode == 70 || keyCode == 81 || keyCode == 157)) {
                // Each step changes zoom by a quarter, so 1.0 becomes 1.25 when zooming in or 0.75
                // when zooming out; no range check is done here.
                float delta = 0.25f;
                pageLayout.zoomAround(packed, zoom.getFloatValue() + delta);
                return true;
            } else if (ctrlPressed && (keyCode == 69 || keyCode == 156)) {
                float delta = -0.25f;
                pageLayout.zoomAround(packed, zoom.getFloatValue() + delta);
                return true;
            } else {
                // Without Ctrl, N or Page Down goes to the next page and P or Page Up to the
                // previous one, counted from findPageIndex. Plain P reaches this branch only
                // because Ctrl+P was tested first.
                if (!ctrlPressed && (keyCode == 42 || keyCode == 93)) {
                    pageLayout.jumpToPage(pageLayout.findPageIndex() + 1, null);
                    return true;
                } else if (!ctrlPressed && (keyCode == 44 || keyCode == 92)) {
                    pageLayout.jumpToPage(pageLayout.findPageIndex() - 1, null);
                    return true;
                } else if (!ctrlPressed && keyCode == 20) {
                    // Arrow keys scroll by a tenth of the content size: with a height of 2000,
                    // Down adds 200 to scrollY and Up subtracts it. Right and Left do the same on
                    // scrollX using the width.
                    pageLayout.setScroll(scrollX.getFloatValue(), scrollY.getFloatValue() + (height.getFloatValue() * 0.1f));
                    return true;
                } else if (!ctrlPressed && keyCode == 19) {
                    pageLayout.setScroll(scrollX.getFloatValue(), scrollY.getFloatValue() - (height.getFloatValue() * 0.1f));
                    return true;
                } else if (!ctrlPressed && keyCode == 22) {
                    pageLayout.setScroll(scrollX.getFloatValue() + (width.getFloatValue() * 0.1f), scrollY.getFloatValue());
                    return true;
                } else if (!ctrlPressed && keyCode == 21) {
                    pageLayout.setScroll(scrollX.getFloatValue() - (width.getFloatValue() * 0.1f), scrollY.getFloatValue());
                    return true;
                }

            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Unlike onCreate, there is no saved-state check here, so every delivered intent is
        // handled.
        intent.getClass();
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        DocumentViewModel viewModel = getViewModel();
        OpenDocument page = viewModel.currentDocument();
        if (page == null) {
            return;
        }
        // With the Draw tool active, any pending cancel callback runs before the save.
        if (page.getTools().getTool().getValue() == Tool.Draw) {
            Function0 resumableTask = page.getPendingCancel();
            if (resumableTask != null) {
                resumableTask.invoke();
            }
        }
        // The save runs in the view model's scope, not lifecycleScope, so it is not cancelled if
        // the activity is destroyed right after pausing.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, new PageSaveTask(viewModel, page, null, 1), 3);
    }

    @Override
    public final void onResume() {
        super.onResume();
        DocumentViewModel viewModel = getViewModel();
        MutableState<Boolean> mutableStateValue = viewModel.isOnline;
        boolean wasOnline = ((Boolean) mutableStateValue.getValue()).booleanValue();
        Application application = viewModel.application;
        application.getClass();
        mutableStateValue.setValue(Boolean.valueOf(NetworkState.isNetworkAvailable(application)));
        // refreshOnline(true) runs only on an offline-to-online change: false then true triggers
        // it, while true then true, or any change to false, does not.
        if (((Boolean) mutableStateValue.getValue()).booleanValue() && !wasOnline) {
            viewModel.refreshOnline(true);
        }
        // The document is reloaded on every resume, whatever the network state.
        viewModel.reloadDocument();
    }

    @Override
    public final void onUserInteraction() {
        super.onUserInteraction();
        this.lastInteractionTime = System.currentTimeMillis();
    }
}
