/*
 * Compiles and links a textured-quad GLSL program through GlApi and feeds it per-draw data. The
 * vertex shader multiplies each 2D position by TransformationMatrix and passes the texture
 * coordinate on, and the fragment shader samples Sampler2d at that coordinate. init has to run
 * once before the setters. It fixes attribute 0 to positions and attribute 1 to texture
 * coordinates, which setVertices and setTexCoords rely on, then looks up the uniform locations and
 * makes the program current. SpriteBatch then calls the setters and bindSampler around its draws.
 */
package unnamed;

import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class ShaderProgram {
    private static final String VERTEX_SHADER;
    private static final String FRAGMENT_SHADER;

    static {
        LineBuffer builder = new LineBuffer();
        // The header's MEDIUMP and HIGHP macros let one source carry precision qualifiers on GL ES
        // and still compile as desktop GLSL, where the macros expand to nothing.
        builder.appendLine(ShaderProgram.getHeader());
        builder.appendLine(" uniform MEDIUMP mat4 TransformationMatrix;");
        builder.appendLine(" attribute HIGHP vec2 VertexPosition;");
        builder.appendLine(" attribute HIGHP vec2 TexCoordPosition;");
        builder.appendLine(" varying MEDIUMP vec2 TexCoordPositionVarying;");
        builder.appendLine(" void main(void) {");
        // z is fixed at 0 and w at 1, so the matrix acts on a flat 2D point.
        builder.appendLine("   gl_Position = TransformationMatrix * vec4(VertexPosition, 0.0, 1.0);");
        builder.appendLine("   TexCoordPositionVarying = TexCoordPosition;");
        builder.appendLine(" }");

        VERTEX_SHADER = builder.toString();

        builder = new LineBuffer();
        builder.appendLine(ShaderProgram.getHeader());
        builder.appendLine(" uniform sampler2D Sampler2d;");
        builder.appendLine(" varying MEDIUMP vec2 TexCoordPositionVarying;");
        builder.appendLine(" void main(void) {");
        builder.appendLine("   gl_FragColor = texture2D(Sampler2d, TexCoordPositionVarying);");
        builder.appendLine(" }");

        FRAGMENT_SHADER = builder.toString();
    }

    private final GlApi gl;
    private int transformLocation;
    private int samplerLocation;

    public ShaderProgram(GlApi gl) {
        this.gl = gl;
    }

    /**
     * Returns the shader id on success. A zero compile status from getShaderiv raises a
     * RuntimeException carrying the shader's info log.
     */
    private int compileShader(int type, String shaderSource) {
        int shaderId = this.gl.createShader(type);

        this.gl.shaderSource(shaderId, shaderSource);
        this.gl.compileShader(shaderId);

        Buffer scratchRef = (Buffer) this.gl.intBuffer;
        // The shared intBuffer is cleared so getShaderiv writes from index 0, then rewound so
        // get() reads that same first slot.
        scratchRef.clear();

        this.gl.getShaderiv(shaderId, this.gl.intBuffer);
        ((Buffer) this.gl.intBuffer).rewind();

        if (this.gl.intBuffer.get() == 0) {
            String errorMsg = this.gl.getShaderInfoLog(shaderId);
            throw new RuntimeException("Error compiling shader (type=" + type + "). Message: \n" + errorMsg);
        }
        return shaderId;
    }

    private static String getHeader() {
        LineBuffer h = new LineBuffer();
        h.appendLine("#ifdef GL_ES");
        h.appendLine("  #define MEDIUMP mediump");
        h.appendLine("  #define HIGHP highp");
        h.appendLine("#else");
        h.appendLine("  #define MEDIUMP");
        h.appendLine("  #define HIGHP");
        h.appendLine("#endif");
        return h.toString();
    }

    public final void init() {
        // Both attribute arrays are enabled once here, so every draw reads positions and texture
        // coordinates from buffers; nothing in this class disables them.
        this.gl.enableVertexAttribArray(0);
        this.gl.enableVertexAttribArray(1);

        int vertexShader = this.compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = this.compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int program = this.gl.createProgram();

        this.gl.attachShader(program, vertexShader);
        this.gl.attachShader(program, fragmentShader);
        // Locations have to be bound before linkProgram, since bindings take effect only at link.
        // They pin the indices 0 and 1 that setVertices and setTexCoords use.
        this.gl.bindAttribLocation(program, 0, "VertexPosition");
        this.gl.bindAttribLocation(program, 1, "TexCoordPosition");

        this.gl.linkProgram(program);

        ((Buffer) this.gl.intBuffer).clear();
        this.gl.getProgramiv(program, this.gl.intBuffer);
        ((Buffer) this.gl.intBuffer).rewind();

        // A zero link status aborts with the program info log before any uniform lookup is made.
        if (this.gl.intBuffer.get() == 0) {
            String errorMsg = this.gl.getProgramInfoLog(program);
            throw new RuntimeException("Error linking program. Message: \n" + errorMsg);
        }

        // These locations are set only here; until init runs, both keep their default of 0.
        this.transformLocation = this.gl.getUniformLocation(program, "TransformationMatrix");
        this.samplerLocation = this.gl.getUniformLocation(program, "Sampler2d");
        this.gl.useProgram(program);
    }

    public final void setVertices(Buffer verts) {
        this.gl.vertexAttribPointer(0, verts);
    }

    /**
     * Copies the 16 entries into the shared float buffer in the order of the accessor names, m00
     * through m33.
     */
    public final void setTransform(Matrix4Read transform) {
        Buffer scratchRef = (Buffer) this.gl.floatBuffer;
        scratchRef.clear();

        FloatBuffer buffer = this.gl.floatBuffer;
        buffer.put(transform.m00());
        buffer.put(transform.m01());
        buffer.put(transform.m02());
        buffer.put(transform.m03());

        buffer.put(transform.m10());
        buffer.put(transform.m11());
        buffer.put(transform.m12());
        buffer.put(transform.m13());

        buffer.put(transform.m20());
        buffer.put(transform.m21());
        buffer.put(transform.m22());
        buffer.put(transform.m23());

        buffer.put(transform.m30());
        buffer.put(transform.m31());
        buffer.put(transform.m32());
        buffer.put(transform.m33());

        Buffer flipRef = (Buffer) this.gl.floatBuffer;
        // flip sets the limit to 16 and the position to 0, so uniformMatrix4 reads exactly the
        // values just written.
        flipRef.flip();

        this.gl.uniformMatrix4(this.transformLocation, this.gl.floatBuffer);
    }

    public final void bindSampler() {
        // Only the location is passed; the value the uniform receives is decided inside GlApi.
        this.gl.uniform1i(this.samplerLocation);
    }

    public final void setTexCoords(Buffer uvBuffer) {
        this.gl.vertexAttribPointer(1, uvBuffer);
    }
}
