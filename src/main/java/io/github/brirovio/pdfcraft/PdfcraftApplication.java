package io.github.brirovio.pdfcraft;

import android.app.Application;
import android.content.Context;

import io.github.brirovio.pdfcraft.core.MobileSession;
import io.github.brirovio.pdfcraft.core.Pdfcraft_androidKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import unnamed.PdfEngine;
import unnamed.Res;

public final class PdfcraftApplication extends Application {

    public final CoroutineScope applicationScope;
    /** The engine, started once on first use: a PdfEngine, or a Result failure when it could not start. */
    public final Lazy<Deferred<Object>> dependencies;

    public PdfcraftApplication() {
        Job job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The supervisor job means one failing child does not cancel the rest of the application
        // scope. Work in this scope runs on the IO dispatcher.
        this.applicationScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        // Sets up the engine's logging and opens its session; any Throwable is kept as a failure.
        Function0<Deferred<Object>> lazyFactory = () -> BuildersKt.async(this.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                Pdfcraft_androidKt.initLogging();
                return new PdfEngine(new MobileSession());
            } catch (Throwable e) {
                return ResultKt.createFailure(e);
            }
        });
        this.dependencies = LazyKt.lazy(lazyFactory);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        // Set in onCreate because the application context is not usable during construction.
        Res.appContext = applicationContext;
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels below TRIM_MEMORY_UI_HIDDEN (20) are ignored. From that level up, the renderer is
        // asked to release memory.
        if (level < 20) {
            return;
        }
        Lazy<Deferred<Object>> provider = this.dependencies;
        Deferred<Object> dependencyGraph = provider.getValue();
        // A renderer is looked up only when the engine start has finished. A Failure result
        // means there is no renderer to release.
        if (dependencyGraph.isCompleted()) {
            Object result;
            Object obj = dependencyGraph.getCompleted();
            if (obj instanceof Result.Failure) {
                result = null;
            } else {
                result = obj;
            }
            PdfEngine renderer = (PdfEngine) result;
            if (renderer != null) {
                renderer.engine.releaseMemory();
            }
        }
    }
}
