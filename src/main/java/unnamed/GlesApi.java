/*
 * Implements GlApi over android.opengl.GLES20, fixing most arguments so callers pass only what
 * varies. Textures target GL_TEXTURE_2D on unit 0, vertex attributes are two packed floats, draws
 * are triangles from vertex 0, and status queries read link or compile status. Only swapBuffers
 * touches EGL, through the shared EglState.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public final class GlesApi extends GlApi  {

private final EglState glContext;

public GlesApi(EglState glContext) {
	this.glContext = glContext;
}

@Override public int createProgram() {
	return GLES20.glCreateProgram();
}

@Override public int createShader(int shaderType) {
	return GLES20.glCreateShader(shaderType);
}

@Override public int getUniformLocation(int program, String name) {
	return GLES20.glGetUniformLocation(program, name);
}

@Override public String getProgramInfoLog(int program) {
	return GLES20.glGetProgramInfoLog(program);
}

@Override public void swapBuffers() {
	EglState glContext = this.glContext;
	// Swapping needs a live window surface; 2 is the guard value GlThread sets after creating one.
	glContext.stateGuard.expect(2);
	glContext.egl.eglSwapBuffers(glContext.display, glContext.surface);
}

@Override public void clearColor(float red, float green, float blue, float alpha) {
	GLES20.glClearColor(red, green, blue, alpha);
}

@Override public void bindTexture(int texture) {
	GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
}

@Override public void attachShader(int program, int shader) {
	GLES20.glAttachShader(program, shader);
}

@Override public void bindAttribLocation(int program, int index, String name) {
	GLES20.glBindAttribLocation(program, index, name);
}

@Override public void texImage2D(int width, int height, Buffer pixels) {
	// Uploads level 0 as unsigned-byte RGBA with no border, so pixels holds width*height*4 bytes,
	// e.g. 1024 for 16x16.
	GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels);
}

@Override public void shaderSource(int shader, String source) {
	GLES20.glShaderSource(shader, source);
}

@Override public void vertexAttribPointer(int index, Buffer buffer) {
	// Stride 0 means packed: vertex n's x and y sit at floats 2n and 2n+1.
	GLES20.glVertexAttribPointer(index, 2, GLES20.GL_FLOAT, false, 0, buffer);
}

@Override public void uniformMatrix4(int location, FloatBuffer values) {
	// Uploads one 4x4 matrix; with transpose false, the values must be column-major.
	GLES20.glUniformMatrix4fv(location, 1, false, values);
}

@Override public void getProgramiv(int program, IntBuffer params) {
	// Reads only GL_LINK_STATUS; params[0] is nonzero after a successful link.
	GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, params);
}

@Override public void genTextures(IntBuffer params) {
	// Generates exactly one texture name into params.
	GLES20.glGenTextures(1, params);
}

@Override public String getShaderInfoLog(int shader) {
	return GLES20.glGetShaderInfoLog(shader);
}

@Override public void activeTexture() {
	GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
}

@Override public void compileShader(int shader) {
	GLES20.glCompileShader(shader);
}

@Override public void texParameteri(int parameter, int arg) {
	GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, parameter, arg);
}

@Override public void getShaderiv(int shader, IntBuffer params) {
	// Reads only GL_COMPILE_STATUS.
	GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, params);
}

@Override public void blendFunc() {
	// ONE, ONE_MINUS_SRC_ALPHA expects premultiplied colours; e.g. source alpha 0.25 keeps 75% of
	// the destination.
	GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
}

@Override public void drawArrays(int vertexCount) {
	// Each group of 3 vertices forms one triangle, e.g. a count of 6 draws two.
	GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, vertexCount);
}

@Override public void viewport(int width, int height) {
	// The origin is fixed at the lower-left corner (0,0).
	GLES20.glViewport(0, 0, width, height);
}

@Override public void clear() {
	// Clears only colour; depth and stencil are left untouched.
	GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
}

@Override public void enable(int arg) {
	GLES20.glEnable(arg);
}

@Override public void enableVertexAttribArray(int arg) {
	GLES20.glEnableVertexAttribArray(arg);
}

@Override public void linkProgram(int arg) {
	GLES20.glLinkProgram(arg);
}

@Override public void uniform1i(int location) {
	// Always sets the sampler to 0, matching the GL_TEXTURE0 chosen in activeTexture.
	GLES20.glUniform1i(location, 0);
}

@Override public void useProgram(int arg) {
	GLES20.glUseProgram(arg);
}

@Override public void finish() {
	// Blocks until all issued GL commands have completed.
	GLES20.glFinish();
}

}
