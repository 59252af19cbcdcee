/*
 * Runnable that holds an index. Its run method copies the index into a local and returns.
 */
package unnamed;

public final class NoopAction implements Runnable {
    public final int index;

    public NoopAction(int index) {
        this.index = index;
    }

    private final void stubOne() {}

    private final void stubTwo() {}

    private final void stubThree() {}

    @Override
    public final void run() {
        int index = this.index;
    }
}
