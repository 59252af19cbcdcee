package unnamed;

public final class TransitionState2 {
    public final AnimSpec animationSpec;
    public final Object targetValue;
    public final long duration;
    public final ResumableTask easing;
    public final MutableStateHolder value;
    public AnimVector animation;
    public long startTime;
    public long lastFrameTime;
    public final MutableStateHolder running;

    public TransitionState2(Object obj, AnimSpec spec, AnimVector vector, long j, Object obj2, long j2, ResumableTask task) {
        this.animationSpec = spec;
        this.targetValue = obj2;
        this.duration = j2;
        this.easing = task;
        this.value = StateFactory.mutableStateOf(obj);
        this.animation = VectorUtils.copyVector(vector);
        this.startTime = j;
        // Starts at Long.MIN_VALUE before any frame time is stored.
        this.lastFrameTime = Long.MIN_VALUE;
        // running starts true, and value starts at obj, not at targetValue.
        this.running = StateFactory.mutableStateOf(Boolean.TRUE);
    }
}
