/*
 * Stand-in for the GL camera engine's geometry (app.lib.camera.engine, vendor code not in the
 * checkout): the full-screen quad as a triangle strip and its texture coordinates.
 */
package app.lib.camera.engine.util;

public abstract class Geometry {
    public static final float[] vertexCoords = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    public static final float[] textureCoords = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};
}
