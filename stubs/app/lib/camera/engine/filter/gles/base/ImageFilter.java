/*
 * Stand-in for the GL camera engine's base filter (app.lib.camera.engine, vendor code not in the
 * checkout): no effect, it draws the camera's external texture unchanged over the viewport,
 * flipped as asked. draw() draws the last texture again.
 */
package app.lib.camera.engine.filter.gles.base;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import app.lib.camera.engine.util.Geometry;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class ImageFilter {
    static final String VERTEX_SHADER = "attribute vec4 position;\nattribute vec2 inputTextureCoordinate;\n"
            + "uniform vec2 flip;\nvarying vec2 textureCoordinate;\nvoid main() {\n  gl_Position = position;\n"
            + "  textureCoordinate = mix(inputTextureCoordinate, 1.0 - inputTextureCoordinate, flip);\n}\n";
    static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
            + "varying vec2 textureCoordinate;\nuniform samplerExternalOES inputImageTexture;\n"
            + "void main() {\n  gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}\n";

    public int displayWidth;
    public int displayHeight;
    public int frameWidth;
    public int frameHeight;
    public int program;
    public int lastTexture = -1;
    public boolean lastFlipHorizontal;
    public boolean lastFlipVertical;
    final FloatBuffer vertices = buffer(Geometry.vertexCoords);
    final FloatBuffer texCoords = buffer(Geometry.textureCoords);

    public void setDisplaySize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public void setFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    public void drawTexture(int texture, boolean flipHorizontal, boolean flipVertical) {
        lastTexture = texture;
        lastFlipHorizontal = flipHorizontal;
        lastFlipVertical = flipVertical;
        if (program == 0) {
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
        }
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "position");
        int coordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(coordinate, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glEnableVertexAttribArray(coordinate);
        GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "flip"), flipHorizontal ? 1f : 0f, flipVertical ? 1f : 0f);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texture);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "inputImageTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(coordinate);
    }

    public void draw() {
        if (lastTexture != -1) {
            drawTexture(lastTexture, lastFlipHorizontal, lastFlipVertical);
        }
    }

    static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    static FloatBuffer buffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
