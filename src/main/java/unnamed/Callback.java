/*
 * Reports the outcome of an operation as success or failure, with no data.
 */
package unnamed;

public interface Callback {
    void onSuccess();

    void onFailure();
}
