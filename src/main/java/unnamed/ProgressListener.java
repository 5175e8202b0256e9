/*
 * Two callbacks: setProgress with a count and a float, and onCancel.
 */
package unnamed;

/**
 * Follows a running effect: its progress as it advances and its cancellation.
 */
public interface ProgressListener {
    void setProgress(int enabledItemCount, float v1);

    void onCancel();
}
