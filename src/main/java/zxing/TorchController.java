/*
 * Declares switching the torch on or off and asking whether it is currently on.
 */
package zxing;

public interface TorchController {

    void setTorch(boolean enabled);

    boolean isTorchOn();

}
