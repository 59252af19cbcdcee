package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

/** The frame clock of [context] (Compose's monotonicFrameClock). */
@OptIn(ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

/** The animation duration scale of [context]: its MotionDurationScale's factor, 1 without one. */
fun frameScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
