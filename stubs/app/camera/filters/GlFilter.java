/*
 * Stand-in for the filter slot of GPUImage's GPUImageRenderer under this name (the renderer's
 * fields are private in gpuimage): it hands on to the real jp.co.cyberagent GPUImageFilter and keeps the
 * background colour the renderer clears with.
 */
package app.camera.filters;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GlFilter {
    public final GPUImageFilter filter;
    public float red;
    public float green;
    public float blue;

    public GlFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Frees the filter's GL program. */
    public void release() {
        filter.destroy();
    }

    /** Compiles the filter's GL program if it is not yet. */
    public void init() {
        filter.ifNeedInit();
    }

    public int getProgram() {
        return filter.getProgram();
    }

    public void setSize(int width, int height) {
        filter.onOutputSizeChanged(width, height);
    }
}
