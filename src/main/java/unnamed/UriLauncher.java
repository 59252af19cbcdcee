/*
 * Opens a link with an ACTION_VIEW intent started from the stored context.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher {

    public final Context context;

    public UriLauncher(Context context) {
        this.context = context;
    }

    public final void openUrl(String url) {
        try {
            this.context.startActivity(new Intent(
                    "android.intent.action.VIEW", Uri.parse(url)
            ));
        } catch (ActivityNotFoundException e) {
            // When no activity handles the link, the error is rethrown as
            // IllegalArgumentException, with the original as the cause.
            throw new IllegalArgumentException("Can't open " + url + ".", e);
        }
    }
}
