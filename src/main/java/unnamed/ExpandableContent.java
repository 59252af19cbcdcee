/*
 * Supplies the body of the expandable settings list's box. It keeps everything the list needs
 * (items, errors, their click handlers and the expanded flag) and passes it on unchanged to
 * SettingsContent.expandableList each time Compose invokes it.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of SettingsComponentsKt.ExpandableList (SettingsContent.expandableList): the header
 * toggles isExpanded; onHeaderClick is the header's add button.
 */
public final class ExpandableContent implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final List items;
    public final List errors;
    /**
     * The list both reads and flips this state, so the expanded flag lasts as long as whoever
     * created this block keeps the same state object.
     */
    public final MutableState isExpanded;
    public final String expandText;
    public final Function1 onErrorClick;
    /**
     * Colours are fixed at construction here, whereas ErrorBannerContent reads them from the theme
     * inside invoke.
     */
    public final AppColors colors;
    public final Function1 onItemClick;
    public final Function0 onHeaderClick;
    public final boolean showAddButton;

    public ExpandableContent(List items, List errors, MutableState isExpanded, String expandText, Function1 onErrorClick, AppColors colors,
            Function1 onItemClick, Function0 onHeaderClick, boolean showAddButton) {
        this.items = items;
        this.errors = errors;
        this.isExpanded = isExpanded;
        this.expandText = expandText;
        this.onErrorClick = onErrorClick;
        this.colors = colors;
        this.onItemClick = onItemClick;
        this.onHeaderClick = onHeaderClick;
        this.showAddButton = showAddButton;
    }

    @Override
    public Unit invoke(BoxWithConstraintsScope scope, Composer composer, Integer changed) {
        // The box scope and the incoming flags are ignored. The arguments follow SettingsContent's
        // parameter order, which differs from the constructor's, so a change to either signature
        // must be matched here.
        SettingsContent.expandableList(items, errors, isExpanded, expandText, onErrorClick, colors, onItemClick, onHeaderClick, showAddButton, composer, 0);
        return Unit.INSTANCE;
    }
}
