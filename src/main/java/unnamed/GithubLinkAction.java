/*
 * Click callback that opens one of two fixed web addresses through a UriHandler, selected by the
 * index given at construction. It returns Unit so it can fill a Function0 action slot.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GithubLinkAction implements Function0 {
    public final int index;
    public final UriHandler navigator;

    public GithubLinkAction(UriHandler uriLauncher, int i) {
        this.index = i;
        this.navigator = uriLauncher;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first address; every other index, including negatives, selects the
        // second.
        switch (this.index) {
            case 0:
                this.navigator.openUri("https://github.com/example-dev/sample-mobile");
                break;
            default:
                this.navigator.openUri("https://github.com/example-org/sample-project");
                break;
        }
        return Unit.INSTANCE;
    }
}
