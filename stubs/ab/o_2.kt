/* Stands for AndroidX Core's ConfigurationHelper (o = set colorMode). */
package ab

import android.content.res.Configuration

object o_2 {
    @JvmStatic fun o(config: Configuration, colorMode: Int) {
        config.colorMode = colorMode
    }
}
