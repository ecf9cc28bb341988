/*
 * Stand-in for GPUImage's GPUImageRenderer camera state under this name (its fields are
 * private in gpuimage): the camera's preview texture, the current filter, the background colour and
 * the output size. It keeps the newest preview frame.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import app.camera.filters.GlFilter;

public class CameraRenderer implements Camera.PreviewCallback {
    public SurfaceTexture surfaceTexture;
    public GlFilter filter;
    public float red;
    public float green;
    public float blue;
    public int width;
    public int height;
    public volatile byte[] lastFrame;

    public CameraRenderer(GlFilter filter) {
        this.filter = filter;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        lastFrame = data;
    }
}
