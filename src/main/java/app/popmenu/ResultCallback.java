/*
 * Callback interface that receives a request code with an untyped result.
 */
package app.popmenu;

public interface ResultCallback {
    void accept(int requestCode, Object result);
}
