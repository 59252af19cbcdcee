package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * index selects which composable is run again with the captured arguments; v1 is the Composer and
 * v2 an Integer.
 */
public final class SwitchLambda implements Function2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public SwitchLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            int changed,
            int index
    ) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        // i is always 1, so every case passes changed | 1 to updateFlags.
        int i = 1;
        switch (this.index) {
            case 0: {
                Palette colorScheme = (Palette) this.first;
                ThemeShapes modifier = (ThemeShapes) this.second;
                TypographySet density = (TypographySet) this.third;
                ThemeExtras locale = (ThemeExtras) this.fourth;
                SpringSpecHolder rq = (SpringSpecHolder) this.fifth;
                // v2 is only cast and null-checked through getClass(). A null or non-Integer value
                // throws, and the value itself is never used.
                Composer xc = (Composer) v1;
                ((Integer) v2).getClass();
                ThemeHost.applyTheme(colorScheme, modifier, density, locale, rq, xc, RecomposeScopeImplKt.updateChangedFlags(changed | i));
                return Unit.INSTANCE;
            }
            case 1: {
                DocumentViewModel updatedSelectedViewModel = (DocumentViewModel) this.first;
                BookmarkViewModel documentBookmarkViewModel = (BookmarkViewModel) this.second;
                OutlineViewModel documentOutlineViewModel = (OutlineViewModel) this.third;
                RemoteAiConfig remoteAiConfig = (RemoteAiConfig) this.fourth;
                Function0 uriHandler = (Function0) this.fifth;
                Composer composerx = (Composer) v1;
                ((Integer) v2).getClass();
                ChannelFactory.documentContent(updatedSelectedViewModel, documentBookmarkViewModel, documentOutlineViewModel, remoteAiConfig, uriHandler, composerx, RecomposeScopeImplKt.updateChangedFlags(changed | i));
                return Unit.INSTANCE;
            }
            // Any index other than 0 and 1 lands here; third and fourth are passed on without a
            // cast.
            default: {
                PageProvider provider = (PageProvider) this.first;
                ScrollPosition currentScrollY = (ScrollPosition) this.second;
                SortOption sortOption = (SortOption) this.fifth;
                Composer composer = (Composer) v1;
                ((Integer) v2).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PageList.render(provider, currentScrollY, this.third, this.fourth, sortOption, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
