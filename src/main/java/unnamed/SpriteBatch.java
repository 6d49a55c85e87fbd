/*
 * Batches textured quads into two float buffers and draws them with one drawArrays call for each
 * run of quads that share an atlas and a projection. Callers run begin, then any mix of
 * setProjection and draw, then finish. draw flushes when the atlas changes or 1000 quads are
 * pending, and setProjection flushes before it replaces a changed matrix. Each flush binds the
 * current atlas texture through AtlasBinder's TextureBinder and hands the buffers to
 * ShaderProgram.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

public final class SpriteBatch {
    private static final Matrix4 identity = Expressions.newMatrix4();
    private final GlApi gl;
    private final AtlasBinder atlases;
    private final ProjectionMatrix projection = Expressions.newMutableMatrix4();
    private final ProjectionMatrix tempProjection = Expressions.newMutableMatrix4();
    private final ShaderProgram shader;
    private final FloatBuffer vertexBuffer;
    private final FloatBuffer texCoordBuffer;
    private int quadCount;
    private FrameSurface currentAtlas;

    public SpriteBatch(GlApi api, AtlasBinder requests, ShaderProgram shaderProgram) {
        this.gl = api;
        this.atlases = requests;
        this.shader = shaderProgram;
        // drawArrays draws 6 vertices per quad. At 2 floats per vertex, 1000 quads take 12000
        // floats, which is the size allocated here.
        this.vertexBuffer = Lists.allocateFloatBuffer(12000);
        this.texCoordBuffer = Lists.allocateFloatBuffer(12000);
    }

    private void reset() {
        this.quadCount = 0;

        Buffer vertexRef = this.vertexBuffer;
        vertexRef.clear();

        Buffer texCoordRef = this.texCoordBuffer;
        texCoordRef.clear();
    }

    private void flush() {
        // While currentAtlas is null, as it is after begin, nothing is pending, so no draw is
        // issued.
        if (this.currentAtlas != null) {
            Buffer vertexRef = this.vertexBuffer;
            vertexRef.flip();
            this.shader.setVertices(this.vertexBuffer);

            Buffer texCoordRef = this.texCoordBuffer;
            texCoordRef.flip();
            this.shader.setTexCoords(this.texCoordBuffer);

            AtlasBinder atlases = this.atlases;
            FrameSurface atlas = this.currentAtlas;
            int atlasId = atlas.id;
            atlases.load(atlasId);
            int textureId = atlases.textureIds[atlasId];
            // An id of -1 after load means the atlas has no texture, and drawing is refused with
            // IllegalStateException.
            if (textureId == -1) {
                throw new IllegalStateException("Cannot return not loaded atlas = " + atlas);
            }
            atlases.textureBinder.setValue(textureId);

            this.shader.bindSampler();
            this.gl.drawArrays(this.quadCount * 6);
            this.reset();
        }
    }

    public final void begin() {
        this.currentAtlas = null;
        this.projection.setFrom(SpriteBatch.identity);
        this.reset();
    }

    /**
     * Builds an orthographic matrix from left, right, bottom and top. For example, 0, 2, 0, 1
     * gives m00 = 1, m11 = 2, m30 = -1 and m31 = -1, which maps x from 0..2 and y from 0..1 onto
     * -1..1.
     */
    public final void setProjection(Vec4Source bounds) {
        ProjectionMatrix proj = this.tempProjection;
        float left = bounds.getFirst();
        float right = bounds.getSecond();
        float bottom = bounds.getThird();
        float top = bounds.getFourth();

        float tx = right - left;
        float ty = top - bottom;

        proj.m00Expr().set(2.0F / tx);
        proj.m11Expr().set(2.0F / ty);
        proj.m22Expr().set(1.0F);

        proj.m30Expr().set(-(left + right) / tx);
        proj.m31Expr().set(-(bottom + top) / ty);
        proj.m33Expr().set(1.0F);

        // Quads already batched were laid out for the old matrix, so they are flushed before the
        // new matrix is uploaded; an unchanged matrix costs nothing.
        if (!this.tempProjection.equals(this.projection)) {
            this.flush();
            this.projection.setFrom(this.tempProjection);
            this.shader.setTransform(this.projection);
        }
    }

    public final void draw(RawImage texture, Vec4Source vec4Source) {
        float x1 = vec4Source.getFirst();
        float x2 = vec4Source.getSecond();
        float y1 = vec4Source.getThird();
        float y2 = vec4Source.getFourth();

        // flush when the atlas changes or the batch holds 1000 quads
        FrameSurface atlas = texture.surface;
        // One drawArrays call uses one texture, so a new atlas forces a flush of the quads batched
        // for the previous one.
        if (this.currentAtlas != atlas || this.quadCount == 1000) {
            this.flush();
            this.currentAtlas = atlas;
        }

        ++this.quadCount;

        Lists.putQuad(this.vertexBuffer, x1, y1, x2, y1, x2, y2, x1, y2);

        FloatBuffer buff = this.texCoordBuffer;
        Quad quad = texture.quad;
        Bounds c0 = quad.corner0();
        Bounds c1 = quad.corner1();
        Bounds c2 = quad.corner2();
        Bounds c3 = quad.corner3();

        // Texture coordinates are taken from each corner's getWidth and getHeight, in the same
        // corner order as the vertices (x1,y1), (x2,y1), (x2,y2), (x1,y2).
        Lists.putQuad(buff, c0.getWidth(), c0.getHeight(), c1.getWidth(), c1.getHeight(), c2.getWidth(), c2.getHeight(), c3.getWidth(), c3.getHeight());
    }

    public final void unbind() {
        this.gl.bindTexture(0);
    }

    /**
     * Draws whatever is still pending before calling gl.finish.
     */
    public final void finish() {
        this.flush();
        this.gl.finish();
    }
}
