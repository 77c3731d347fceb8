/*
 * Renders to a GLSurfaceView with one shader program built in the constructor from an inline
 * vertex shader and the surface_frag raw resource. Each renderer callback only null-checks its
 * arguments and starts a coroutine with launchSuspend. It passes this renderer, plus the new width
 * and height on a size change, so drawing and GL setup happen in DrawFrameCoroutine,
 * ViewportSetupCoroutine and GlInitCoroutine. The public fields, including the vertex buffers,
 * programs, viewport, counters and two concurrent queues, are the state handed to those
 * coroutines.
 */
package app.render2;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import com.mirator.drawai.R;

import com.bumptech.glide.CommonUtils;

import dimensions.Dimensions;

import filters.FilterStage;

import app.dravevel.BaseUniform;
import app.dravevel.FloatValue;
import app.dravevel.GlProgram;
import app.dravevel.MatrixValue;

import gl.render.GlFilter;

import s.ProgramSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import tapjoy.core.AbstractParser;
import core.CoroutineHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SurfaceRenderer implements GLSurfaceView.Renderer {
    public static final float[] quadVertices;
    public static final float[] flippedQuadVertices;
    public static final float[] textureCoordinates;
    public final Context context;
    public FilterStage primaryProgram;
    public int frameCount;
    public double fpsAccumulator;
    public FilterStage secondaryProgram;
    public long startTimeMillis;
    public int programId;
    public Dimensions viewport;
    public final FloatBuffer flippedVertexBuffer;
    public final FloatBuffer textureBuffer;
    public final FloatBuffer vertexBuffer;
    public int drawMode;
    public final GlProgram shaderProgram;
    public final GlFilter filterRenderer;
    public final ConcurrentLinkedQueue pendingEvents;
    public final ConcurrentLinkedQueue pendingTasks;

    static {
        // The four corners of the full clip-space square as x,y pairs, in this order: bottom-left,
        // bottom-right, top-left, top-right.
        float[] quad = {-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
        quadVertices = quad;
        // Gives a texture corner for each vertex in the same order: v is 1 on the first two
        // vertices and 0 on the last two.
        float[] texture = {0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        textureCoordinates = texture;
        // The same corners with y negated, so the first two vertices sit on the top edge.
        float[] flippedQuad = {-1.0f, 1.0f, 1.0f, 1.0f, -1.0f, -1.0f, 1.0f, -1.0f};
        flippedQuadVertices = flippedQuad;
    }

    public SurfaceRenderer(Context context) {
        this.context = context;
        this.programId = -1;
        this.viewport = new Dimensions(0, 0);
        // Eight floats at 4 bytes each make a 32-byte direct buffer in native byte order. put
        // leaves the position at 8, so it is reset to 0 before the buffer is stored. vertexBuffer
        // is filled from flippedQuadVertices, and flippedVertexBuffer below is filled from
        // quadVertices.
        FloatBuffer vertices = ByteBuffer.allocateDirect(flippedQuadVertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(flippedQuadVertices);
        ((Buffer) vertices).position(0);
        this.vertexBuffer = vertices;
        FloatBuffer texture = ByteBuffer.allocateDirect(textureCoordinates.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoordinates);
        ((Buffer) texture).position(0);
        this.textureBuffer = texture;
        FloatBuffer flippedVertices = ByteBuffer.allocateDirect(quadVertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(quadVertices);
        ((Buffer) flippedVertices).position(0);
        this.flippedVertexBuffer = flippedVertices;
        this.drawMode = 2;
        this.pendingEvents = new ConcurrentLinkedQueue();
        this.pendingTasks = new ConcurrentLinkedQueue();
        ArrayList shaderAttributes = CommonUtils.createShaderAttributes();
        float[] identityMatrix = new float[16];
        // mvpMatrix starts as the identity, so positions pass through unchanged.
        Matrix.setIdentityM(identityMatrix, 0);
        shaderAttributes.add(new BaseUniform("mvpMatrix", new MatrixValue(identityMatrix)));
        float[] orthoMatrix = new float[16];
        // With bounds of -1 to 1 on every axis, orthoM gives a scale of 2/(1-(-1))=1 for x and y
        // and -2/(1-(-1))=-1 for z, so only z is flipped.
        Matrix.orthoM(orthoMatrix, 0, -1.0f, 1.0f, -1.0f, 1.0f, -1.0f, 1.0f);
        shaderAttributes.add(new BaseUniform("orthographicMatrix", new MatrixValue(orthoMatrix)));
        // Both scale uniforms start at 1.0.
        shaderAttributes.add(new BaseUniform("scalex", new FloatValue(1.0f)));
        shaderAttributes.add(new BaseUniform("scaley", new FloatValue(1.0f)));
        // The vertex shader multiplies by orthographicMatrix on the right; for this diagonal
        // matrix the result is the same as multiplying on the left.
        GlProgram glProgram = new GlProgram(new ProgramSource("\n            uniform mat4 mvpMatrix;\n            uniform mat4 orthographicMatrix;\n            \n            attribute vec4 position;\n            attribute vec4 inputTextureCoordinate;\n            \n            varying vec2 textureCoordinate;\n            \n            void main()\n            {\n                gl_Position = mvpMatrix * vec4(position.xyz, 1.0) * orthographicMatrix;\n                textureCoordinate = inputTextureCoordinate.xy;\n            }\n            ", AbstractParser.readRawResource(R.raw.surface_frag, context), shaderAttributes));
        this.shaderProgram = glProgram;
        this.filterRenderer = new GlFilter(glProgram);
        // The start time is recorded at construction, before any frame is drawn.
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onDrawFrame(GL10 gl) {
        Intrinsics.checkNotNullParameter(gl, "gl");
        // The gl handle is not passed on; the coroutine receives only this renderer.
        CoroutineHelpers.launchSuspend(new DrawFrameCoroutine(this));
    }

    @Override
    public final void onSurfaceChanged(GL10 gl, int width, int height) {
        Intrinsics.checkNotNullParameter(gl, "gl");
        CoroutineHelpers.launchSuspend(new ViewportSetupCoroutine(this, width, height));
    }

    @Override
    public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
        Intrinsics.checkNotNullParameter(gl, "gl");
        Intrinsics.checkNotNullParameter(config, "config");
        CoroutineHelpers.launchSuspend(new GlInitCoroutine(this));
    }
}
