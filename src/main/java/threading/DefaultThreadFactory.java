/*
 * Thread factory that puts each runnable into a new ManagedThread, with no naming or other setup.
 */
package threading;

import threads.ManagedThread;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        return new ManagedThread(r);
    }
}
