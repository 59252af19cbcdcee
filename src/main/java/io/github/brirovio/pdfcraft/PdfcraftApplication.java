package io.github.brirovio.pdfcraft;

import android.app.Application;
import android.content.Context;

import unnamed.CoroutineContexts;
import unnamed.IdleState;
import unnamed.DependencyGraph;
import unnamed.JobHandle;
import unnamed.ScopeHandle;
import unnamed.ValueSource;
import unnamed.CoroutineDispatchers;
import unnamed.SupervisorJobs;
import unnamed.DocumentRenderer;
import unnamed.DispatcherConstants;
import unnamed.UiHelpers;
import unnamed.LazyFactory;
import unnamed.Failure;
import unnamed.ResultHolder;
import unnamed.FocusUtils;
import unnamed.DependencyProvider;
import unnamed.DispatcherType;

public final class PdfcraftApplication extends Application {

    public final ScopeHandle applicationScope;
    public final DependencyProvider dependencies;

    public PdfcraftApplication() {
        JobHandle job = SupervisorJobs.create();
        DispatcherType dispatcher = CoroutineDispatchers.DEFAULT;
        // The supervisor job means one failing child does not cancel the rest of the application
        // scope. Work in this scope runs on the IO dispatcher.
        this.applicationScope = FocusUtils.createScope(CoroutineContexts.plus(job, DispatcherConstants.IO));
        LazyFactory lazyFactory = new LazyFactory(28, this);
        this.dependencies = new DependencyProvider(lazyFactory);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        // Set in onCreate because the application context is not usable during construction.
        UiHelpers.appContext = applicationContext;
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Levels below TRIM_MEMORY_UI_HIDDEN (20) are ignored. From that level up, the renderer is
        // asked to release memory.
        if (level < 20) {
            return;
        }
        DependencyProvider provider = this.dependencies;
        DependencyGraph dependencyGraph = (DependencyGraph) provider.getValue();
        // A renderer is looked up only when the dependency graph is not idle. A Failure result
        // means there is no renderer to release.
        if (!(dependencyGraph.currentState() instanceof IdleState)) {
            Object result;
            Object obj = ((ResultHolder) ((ValueSource) provider.getValue()).getValue()).value;
            if (obj instanceof Failure) {
                result = null;
            } else {
                result = obj;
            }
            DocumentRenderer renderer = (DocumentRenderer) result;
            if (renderer != null) {
                renderer.engine.releaseMemory();
            }
        }
    }
}
