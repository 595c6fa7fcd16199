package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import future.LazyValue;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// The ads background executors.
public final class qe {
    public static final Pool a = new Pool(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ads");
        thread.setDaemon(true);
        return thread;
    }));
    public static final Executor f = a;

    private qe() {
    }

    public static final class Pool implements Executor {
        private final ExecutorService service;

        Pool(ExecutorService service) {
            this.service = service;
        }

        @Override
        public void execute(Runnable task) {
            service.execute(task);
        }

        // Runs the task in the background; its result is the returned value.
        public LazyValue b(Callable task) {
            Task future = new Task(task);
            service.execute(future);
            return future;
        }
    }

    static final class Task extends FutureTask implements LazyValue {
        Task(Callable task) {
            super(task);
        }
    }
}
