/*
 * Job that also exposes a value, both directly and through a suspending resolve.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;

public interface ValueSource extends Job {

    Object getValue();

    Object resolve(SuspendLambda $completion);
}
