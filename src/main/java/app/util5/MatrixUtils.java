/*
 * Applies a vertical flip or a rotation in place to a 4x4 OpenGL matrix. Both pivot on the point
 * (0.5, 0.5). Because each call post-multiplies, the steps run on vectors in reverse order: shift
 * the pivot to the origin, transform, then shift it back.
 */
package app.util5;

import android.opengl.Matrix;

public abstract class MatrixUtils {
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    public static void rotateAroundCenter(float[] matrix, float degrees) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, degrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }
}
