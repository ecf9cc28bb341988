/* Stands for Compose's ShaderBrush of a given shader (ShaderBrush(shader)). */
package p1

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

class r_2(private val shader: Shader) : ShaderBrush() {
    override fun createShader(size: Size): Shader = shader
}
