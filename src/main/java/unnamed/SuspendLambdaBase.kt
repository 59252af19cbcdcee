package unnamed

/** Marks a flow whose collection checks for cancellation itself, so callers need not add a check. */
interface SuspendLambdaBase
