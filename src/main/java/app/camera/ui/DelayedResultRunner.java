package app.camera.ui;

/** Dispatches the submitter's result after the post delay. */
public class DelayedResultRunner implements Runnable {
    public final ResultSubmitter task;
    public DelayedResultRunner(ResultSubmitter t) { this.task = t; }

    /**
     * Runs the submitter's dispatch, not run(), so the readiness check is not repeated here.
     */
    @Override public void run() {
        task.host.dispatchResult(task.listener, task.faceData, task.metadata);
    }
}
