/*
 * Abstract OpenGL binding that renderers call through, plus two public scratch buffers. Several
 * methods take fewer arguments than their GL counterparts, among them bindTexture, blendFunc,
 * activeTexture and uniform1i, so each implementation must supply the omitted values itself.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public abstract class GlApi {
    /**
     * Public and final, so callers can pass this one int view to getProgramiv, getShaderiv and
     * genTextures instead of allocating a buffer; because it is shared, the next call that fills
     * it overwrites any value read into it.
     */
    public final IntBuffer intBuffer = Lists.allocateNativeBuffer(4).asIntBuffer();
    /**
     * Sized 16, matching one 4x4 matrix as passed to uniformMatrix4.
     */
    public final FloatBuffer floatBuffer = Lists.allocateFloatBuffer(16);
    
    public abstract void finish();
    
    public abstract int createProgram();
    public abstract int createShader(int shaderType);
    public abstract int getUniformLocation(int program, String name);
    public abstract String getProgramInfoLog(int program);
    public abstract void swapBuffers();
    public abstract void linkProgram(int i);
    
    public abstract void compileShader(int i);
    
    public abstract void clear();
    public abstract void clearColor(float red, float green, float blue, float alpha);
    public abstract void bindTexture(int i);
    public abstract void useProgram(int i);
    public abstract void attachShader(int p, int s);
    public abstract void bindAttribLocation(int p, int index, String name);
    public abstract void texImage2D(int width, int height, Buffer pixels);
    public abstract void shaderSource(int i, String shaderSource);
    public abstract void vertexAttribPointer(int index, Buffer buffer);
    public abstract void uniformMatrix4(int index, FloatBuffer buffer);
    public abstract void getProgramiv(int program, IntBuffer params);
    public abstract void genTextures(IntBuffer params);
    public abstract String getShaderInfoLog(int program);
    public abstract void activeTexture();
    public abstract void texParameteri(int parameter, int arg);
    public abstract void getShaderiv(int shader, IntBuffer params);
    public abstract void blendFunc();
    /**
     * Takes only a vertex count; the primitive type and the start index are left to the
     * implementation.
     */
    public abstract void drawArrays(int vertexCount);
    public abstract void viewport(int width, int height);
    public abstract void enable(int arg);
    public abstract void enableVertexAttribArray(int i);
    public abstract void uniform1i(int location);
}
