package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * Common base for GL calls, so callers never touch a concrete binding. The two buffers below are
 * shared scratch space reused across calls; what they hold is valid only until the next caller
 * writes into them.
 */
public abstract class GlApi {
    public final IntBuffer intBuffer = Lists.allocateNativeBuffer(4).asIntBuffer();
    /**
     * Sized 16, matching one 4x4 matrix as passed to setUniformMatrix.
     */
    public final FloatBuffer floatBuffer = Lists.allocateFloatBuffer(16);
    
    public abstract void flush();
    public abstract void finish();
    
    public abstract void release();
    
    public abstract int createProgram();
    public abstract void linkProgram(int i);
    public abstract int getShaderParameter(int i);
    public abstract void deleteShader(int i);
    public abstract void deleteProgram(int i);
    
    public abstract void bindBuffer(int i);
    
    public abstract void compileShader(int i);
    
    public abstract void clear();
    public abstract void clearColor(float red, float green, float blue, float alpha);
    public abstract void bindTexture(int i, int j);
    public abstract void useProgram(int i);
    public abstract void attachShader(int p, int s);
    public abstract void bindAttribLocation(int p, int index, String name);
    public abstract void bufferData(int i, int i1, Buffer buffer);
    public abstract void shaderSource(int i, String shaderSource);
    public abstract void bufferData(int i, Buffer buffer);
    public abstract void setUniformMatrix(int index, FloatBuffer buffer);
    public abstract void getIntegerv(int i, IntBuffer buffer);
    public abstract void deleteBuffers(IntBuffer buffer);
    public abstract String getActiveUniformName(int samplerHandle);
    public abstract int getAttribLocation(int program, String name);
    public abstract String getShaderInfoLog(int program);
    public abstract void depthFunc(int i, int i1);
    public abstract void genBuffers(int i, IntBuffer intBuffer);
    public abstract void enableAttribArray(int i);
    public abstract void disableAttribArray(int i);
}
