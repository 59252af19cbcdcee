package unnamed;

public final class DeferredRelease extends l11 {
    public final z4 owner;

    public DeferredRelease(z4 owner) {
        super(true);
        this.owner = owner;
    }

    @Override
    public final void a() {
        owner.h(this);
    }
}
