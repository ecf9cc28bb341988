/*
 * Stand-in for GPUImage's GPUImageTwoInputFilter second-texture slot (private in gpuimage): the texture
 * of the overlay bitmap, -1 (OpenGlUtils.NO_TEXTURE) until loaded.
 */
package app.camera.filters;

public class OverlayFilter {
    public int textureId = -1;
}
