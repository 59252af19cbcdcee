package unnamed;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The registry behind an activity-result launcher: the request code of each registered key, the
 * keys launched and not yet answered, and the hook that starts the request.
 */
public abstract class ResultRegistry {
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList launchedKeys = new ArrayList<>();

    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);
}
