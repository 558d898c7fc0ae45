/*
 * Camera analysis adapter: each frame given to analyze goes, along with the scanner stored at
 * construction, to the static b_2.h, and no other state is kept.
 */
package zxing;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.king.zxing.b_2;

/**
 * Hands every analyzed camera frame to the scanner.
 */
public final class CameraAnalyzer implements ImageAnalysis.Analyzer {

    public final b_2 scanner;

    public CameraAnalyzer(b_2 scanner) {
        this.scanner = scanner;
    }

    @Override
    public final void analyze(ImageProxy image) {
        b_2.h(scanner, image);
    }
}
