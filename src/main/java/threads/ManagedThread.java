package threads;

/**
 * Thread that runs the runnable it is created with; DefaultThreadFactory makes these.
 */
public class ManagedThread extends Thread {
    public ManagedThread(Runnable runnable) {
        super(runnable);
    }
}
