/*
 * Routes background work to a few static executors. executeParallel uses a bounded pool and sends
 * rejected tasks to AsyncTask's serial executor. executeNetworkTask runs AsyncTasks on a separate
 * network pool whose rejections are only logged. executeParallelDelayed uses a scheduled pool.
 * deferSerial gathers tasks in a list until runSerialTasks submits them in order. The network pool
 * can be shut down and rebuilt; every entry point logs failures instead of throwing.
 */
package abbi.io.abbisdk;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.StringHashUtils;

public class TaskExecutors {

    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int NETWORK_POOL_LIMIT = 5;
    private static final int NETWORK_POOL_MIN = 2;
    private static final int MAX_QUEUED_REQUESTS = 128;
    /**
     * Sets pool sizes. With 8 cores each pool has 5 core threads and at most 17; with 4 cores, 2
     * core threads and at most 9.
     */
    public static final int NUMBER_OF_CORES =
            Runtime.getRuntime().availableProcessors();
    /**
     * Bounded to 128. A ThreadPoolExecutor starts threads beyond its core count only once this
     * queue is full, and it rejects a task only when the queue is full and all threads up to the
     * maximum are busy.
     */
    public static final BlockingQueue<Runnable> PARALLEL_QUEUE =
            new LinkedBlockingQueue<Runnable>(MAX_QUEUED_REQUESTS);
    public static final BlockingQueue<Runnable> NETWORK_QUEUE =
            new LinkedBlockingQueue<Runnable>(MAX_QUEUED_REQUESTS);
    /**
     * Holds deferred tasks until runSerialTasks. 128 is only the starting capacity, not a limit.
     */
    public static final List<Runnable> SERIAL_TASKS = new ArrayList<>(MAX_QUEUED_REQUESTS);

    public static final ThreadFactory DEFAULT_THREAD_FACTORY = new ThreadFactory() {
        // Counts from 1 so that threads are named #1, #2 and so on.
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "Guide AsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    public static final ThreadFactory NETWORK_THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "Guide Network AsyncTask #" + threadNumber.getAndIncrement());
        }
    };

    /**
     * Logs a rejected parallel task and then runs it on AsyncTask's serial executor, so it is not
     * lost.
     */
    public static final RejectedExecutionHandler SERIAL_FALLBACK_HANDLER = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            Logger2.error("Task " + r.toString() + " rejected from " +
                    executor.toString() + " - running serial instead");
            executeSerial(r);
        }
    };

    /**
     * A rejected network task is logged at debug level and then dropped.
     */
    public static final RejectedExecutionHandler LOG_REJECTION_HANDLER = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            Logger2.debug("Task " + r.toString() + " rejected from " + executor.toString());
        }
    };


    public static final ThreadPoolExecutor PARALLEL_EXECUTOR = new ThreadPoolExecutor(
            NUMBER_OF_CORES > 4 ? NETWORK_POOL_LIMIT : NETWORK_POOL_MIN,
            2 * NUMBER_OF_CORES + 1,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            PARALLEL_QUEUE,
            DEFAULT_THREAD_FACTORY,
            SERIAL_FALLBACK_HANDLER
    );


    /**
     * Not final, because recreateNetworkExecutor swaps in a new pool after shutdown.
     */
    public static ThreadPoolExecutor NETWORK_EXECUTOR = new ThreadPoolExecutor(
            NUMBER_OF_CORES > 4 ? NETWORK_POOL_LIMIT : NETWORK_POOL_MIN,
            2 * NUMBER_OF_CORES + 1,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            NETWORK_QUEUE,
            NETWORK_THREAD_FACTORY,
            LOG_REJECTION_HANDLER
    );

    public static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(NETWORK_POOL_LIMIT);

    public static ThreadPoolExecutor getNetworkExecutor() {
        return NETWORK_EXECUTOR;
    }

    /**
     * Submits the tasks in the order they were added, then empties the list.
     */
    public static void runSerialTasks() {
        for (int i = 0; i < SERIAL_TASKS.size(); i++) {
            executeSerial(SERIAL_TASKS.get(i));
        }
        SERIAL_TASKS.clear();
    }


    /**
     * Does nothing unless the pool was shut down. The new pool reuses NETWORK_QUEUE, which
     * shutdownNow has already drained.
     */
    public static void recreateNetworkExecutor() {
        if (NETWORK_EXECUTOR.isShutdown()) {
            NETWORK_EXECUTOR = new ThreadPoolExecutor(
                    NUMBER_OF_CORES > 4 ? NETWORK_POOL_LIMIT : NETWORK_POOL_MIN,
                    2 * NUMBER_OF_CORES + 1,
                    KEEP_ALIVE_SECONDS,
                    TimeUnit.SECONDS,
                    NETWORK_QUEUE,
                    NETWORK_THREAD_FACTORY,
                    LOG_REJECTION_HANDLER
            );
        }

    }


    /**
     * Core threads may also exit after 30 idle seconds. executeOnExecutor throws if the task was
     * already started, and the catch logs that. After shutdownNetworkExecutor the task is
     * rejected, logged and never run until the pool is recreated.
     */
    public static void executeNetworkTask(final AsyncTask<Void, Void, Void> task) {
        try {
            NETWORK_EXECUTOR.allowCoreThreadTimeOut(true);
            task.executeOnExecutor(NETWORK_EXECUTOR, new Void[0]);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to executeParallelAsyncTask ")));
        }
    }


    public static void executeSerial(Runnable task) {
        try {
            // AsyncTask.execute runs the task on AsyncTask's shared serial executor, one at a
            // time.
            AsyncTask.execute(task);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to executeSerial ")));
        }
    }


    public static void deferSerial(Runnable task) {
        SERIAL_TASKS.add(task);
    }


    /**
     * When the pool is full, SERIAL_FALLBACK_HANDLER reroutes the task inside execute. The
     * RejectedExecutionException catch also falls back to serial if such an exception does reach
     * here.
     */
    public static void executeParallel(Runnable task) {
        try {
            PARALLEL_EXECUTOR.allowCoreThreadTimeOut(true);
            PARALLEL_EXECUTOR.execute(task);
        } catch (RejectedExecutionException e) {
            Logger2.warn("failed to executeParallel, try to execute Serial " + e.getMessage());
            executeSerial(task);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to executeParallel ")));
        }
    }


    public static void executeParallelDelayed(Runnable task, long delay) {
        try {
            // delay is in milliseconds.
            SCHEDULER.schedule(task, delay, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to executeParallelDelay ")));
        }

    }

    public static void shutdownNetworkExecutor() {
        // Interrupts running network tasks and discards queued ones.
        NETWORK_EXECUTOR.shutdownNow();
    }
}
