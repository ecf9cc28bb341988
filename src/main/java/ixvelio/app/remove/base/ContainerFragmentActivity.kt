package ixvelio.app.remove.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** Hosts the fragment whose class name is in the KEY_FRAGMENT extra, with the intent's extras as its arguments. */
class ContainerFragmentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        val name = intent.getStringExtra("KEY_FRAGMENT") ?: return finish()
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name).apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }
}
