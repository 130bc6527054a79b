/*
 * Static helpers: arithmetic for the end of a progression, serialized delivery of signals to
 * Reactive Streams subscribers, saturating request accounting on AtomicLongs, and a queue drain
 * that honours requests and cancellation. Also file deletion, cache path lookup and an HTTP method
 * check. The emit, error and terminate helpers for one subscriber share a single AtomicInteger
 * counter and AtomicThrowable. Only the call that moves the counter off zero delivers a signal,
 * and calls that find it nonzero deliver nothing themselves.
 */
package util;

import android.content.Context;
import android.os.Environment;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;

import errors.ErrorHandler;

import functions.CancellationCheck;

import stream.EventReceiver;

public class ReactiveUtils {

    /**
     * Returns the last value reached when stepping from start toward end. Start 0, end 10, step 3
     * gives floorMod(10,3)=1 minus floorMod(0,3)=0, so end becomes 9. Start 10, end 0, step -3
     * gives 1 minus 0, so end becomes 1. An empty range returns end unchanged.
     */
    public static final int getProgressionLast(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                end -= floorModInt(floorModInt(end, step) - floorModInt(start, step), step);
            }
        } else if (step < 0) {
            if (start > end) {
                end += floorModInt(floorModInt(start, -step) - floorModInt(end, -step), -step);
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return end;
    }

    public static void drainFlowable(EventReceiver<?> receiver, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            ExceptionHelper.terminate(null);
            throw null;
        }
    }

    /**
     * Only the caller that raises the counter from zero sends the terminal event. It takes the
     * collected error out of the holder and sends onError if one exists, and onComplete otherwise.
     */
    public static void drainTerminated(Subscriber<?> subscriber, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable error = ExceptionHelper.terminate(atomicThrowable);
            if (error != null) {
                subscriber.onError(error);
            } else {
                subscriber.onComplete();
            }
        }
    }

    /**
     * An error the holder accepts is signalled by whichever caller raises the counter from zero.
     * An error the holder rejects is passed to ErrorHandler.onError instead.
     */
    public static void addError(Subscriber<?> subscriber, Throwable error, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (ExceptionHelper.addThrowable(atomicThrowable, error)) {
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(ExceptionHelper.terminate(atomicThrowable));
            }
        } else {
            ErrorHandler.onError(error);
        }
    }

    public static <T> void emitNextFlowable(EventReceiver<? super T> receiver, T value, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            throw null;
        }
    }

    /**
     * The CAS from 0 to 1 lets just one thread emit, and a value that arrives while the counter is
     * nonzero is not delivered. If a terminate or error call bumped the counter during onNext,
     * decrementAndGet stays nonzero and this thread sends the pending terminal signal.
     */
    public static <T> void emitNext(Subscriber<? super T> subscriber, T value, AtomicInteger atomicInteger, AtomicThrowable atomicThrowable) {
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(value);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable error = ExceptionHelper.terminate(atomicThrowable);
                if (error != null) {
                    subscriber.onError(error);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }

    // The sign bit of the state marks completion; the remaining bits count outstanding requests.
    public static <T> boolean drainRequested(long requested, Subscriber<? super T> subscriber, Queue<T> queue, AtomicLong state, CancellationCheck cancelCheck) {
        // emitted starts with only the completion bit of requested, so it can be compared with
        // requested directly. Example: requested MIN_VALUE|3 emits three items to reach
        // MIN_VALUE|3.
        long emitted = requested & Long.MIN_VALUE;
        while (true) {
            if (emitted != requested) {
                boolean cancelled;
                try {
                    cancelled = cancelCheck.isCancelled();
                } catch (Throwable error) {
                    // Fatal errors propagate; any other failure of the check counts as
                    // cancellation.
                    throwIfFatal(error);
                    cancelled = true;
                }
                if (cancelled) {
                    return true;
                }
                T value = queue.poll();
                // An empty poll before the requested amount is reached means the source is
                // exhausted, so the drain completes.
                if (value == null) {
                    subscriber.onComplete();
                    return true;
                }
                subscriber.onNext(value);
                emitted++;
            } else {
                boolean cancelled;
                try {
                    cancelled = cancelCheck.isCancelled();
                } catch (Throwable error) {
                    throwIfFatal(error);
                    cancelled = true;
                }
                if (cancelled) {
                    return true;
                }
                if (queue.isEmpty()) {
                    subscriber.onComplete();
                    return true;
                }
                // If no new requests arrived, the emitted count (without the flag bit) is
                // subtracted. Zero outstanding returns false so that a later request can resume
                // the drain; otherwise counting restarts from the flag. True is returned only on
                // cancellation or completion.
                requested = state.get();
                if (requested == emitted) {
                    requested = state.addAndGet(-(emitted & Long.MAX_VALUE));
                    if ((requested & Long.MAX_VALUE) == 0) {
                        return false;
                    }
                    emitted = requested & Long.MIN_VALUE;
                }
            }
        }
    }

    /**
     * Adds with saturation in a CAS loop that retries when another thread changed the value, and
     * returns the value from before the add. An unbounded MAX_VALUE is left as is. MAX_VALUE-1
     * plus 5 overflows and is stored as MAX_VALUE.
     */
    public static long addRequested(AtomicLong atomicLong, long amount) {
        long current;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, saturatedAdd(current, amount)));
        return current;
    }

    /**
     * Works like addRequested, except that a state of Long.MIN_VALUE is also returned without any
     * change.
     */
    public static long addRequestedCapped(AtomicLong atomicLong, long amount) {
        long current;
        do {
            current = atomicLong.get();
            if (current == Long.MIN_VALUE) {
                return Long.MIN_VALUE;
            }
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, saturatedAdd(current, amount)));
        return current;
    }

    /**
     * With non-negative operands, a negative sum can only come from overflow. Any negative sum,
     * whatever its cause, yields Long.MAX_VALUE.
     */
    public static long saturatedAdd(long first, long second) {
        long sum = first + second;
        return sum < 0 ? Long.MAX_VALUE : sum;
    }

    /**
     * Deletes a directory's contents depth first, each child after its own contents, and leaves
     * the given directory itself. listFiles returns null for a plain file, which ends the
     * recursion, and delete exceptions are swallowed.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        File[] files = fileOrDirectory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory() || child.exists()) {
                    deleteRecursive(child);
                    try {
                        child.delete();
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    public static String getCacheDirectory(Context context) {
        File path;
        String state = Environment.getExternalStorageState();
        // The internal cache is used when external storage is unmounted and removable, or when no
        // external cache directory exists; otherwise the external cache is used.
        if ((!"mounted".equals(state) && Environment.isExternalStorageRemovable()) || context.getExternalCacheDir() == null) {
            path = context.getCacheDir();
        } else {
            path = context.getExternalCacheDir();
        }
        return path.getAbsolutePath();
    }

    public static String getCrashLogDirectory(Context context) {
        // Only builds the path; nothing here creates the crashLogs folder.
        return new StringBuilder().append(getCacheDirectory(context)).append(File.separator).append("crashLogs").toString();
    }

    /**
     * Shifts a negative remainder into the range [0, other) for a positive divisor: -7 % 3 = -1,
     * and adding 3 gives 2. getProgressionLast always passes a positive divisor.
     */
    public static final int floorModInt(int value, int other) {
        int r = value % other;
        return r < 0 ? r + other : r;
    }

    public static final long floorModLong(long value, long other) {
        long r = value % other;
        return r < 0 ? r + other : r;
    }

    public static long saturatedMultiply(long a, long b) {
        long product = a * b;
        // When both values are non-negative and below 2^31, the product fits in a long, so the
        // division check is skipped. Otherwise dividing back detects overflow, and overflow
        // returns MAX_VALUE whatever the signs.
        if ((a | b) >>> 31 != 0 && a != 0 && product / a != b) {
            return Long.MAX_VALUE;
        }
        return product;
    }

    public static int nextPowerOfTwo(int value) {
        // Rounds up to a power of two. For 5, numberOfLeadingZeros(4) is 29, giving 1<<3 = 8. For
        // 8, numberOfLeadingZeros(7) is also 29, so 8 stays 8. For 1, numberOfLeadingZeros(0) is
        // 32, giving 1<<0 = 1.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError. Any other throwable returns
     * normally for the caller to handle, and drainRequested treats it as cancellation.
     */
    public static void throwIfFatal(Throwable ex) {
        if (ex instanceof VirtualMachineError) {
            throw ((VirtualMachineError) ex);
        } else if (ex instanceof ThreadDeath) {
            throw ((ThreadDeath) ex);
        } else if (ex instanceof LinkageError) {
            throw ((LinkageError) ex);
        }
    }

    public static boolean isMethodWithBody(String method) {
        // Reports true for every method except GET and HEAD. The comparison is case-sensitive, so
        // "get" counts as having a body.
        return (method.equals("GET") || method.equals("HEAD")) ? false : true;
    }

    /**
     * Subtracts produced items from outstanding requests by CAS and leaves an unbounded MAX_VALUE
     * untouched. Overproduction is reported and clamped: 3 requested and 5 produced reports -2 and
     * stores 0. The new remaining count is returned.
     */
    public static long produced(AtomicLong atomicLong, long amount) {
        long current;
        long remaining;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            remaining = current - amount;
            if (remaining < 0) {
                ErrorHandler.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
            }
        } while (!atomicLong.compareAndSet(current, remaining));
        return remaining;
    }
}
