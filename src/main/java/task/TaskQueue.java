package task;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs keyed tasks on a small pool, each key once: a task whose key was already processed is dropped (an atlas that
 * lists one image twice probes it once).
 */
public class TaskQueue {

    /** A task waiting for the queue, with the key it is known by. */
    public static class PendingTask {
        public final String key;
        public final Runnable value;

        public PendingTask(String key, Runnable value) {
            this.key = key;
            this.value = value;
        }
    }

    private final HashSet<String> processed = new HashSet<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    public void process(String key, Runnable value) {
        synchronized (processed) {
            if (!processed.add(key)) {
                return;
            }
        }
        executor.execute(value);
    }
}
