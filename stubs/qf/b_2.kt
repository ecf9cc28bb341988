/* Names for Koin's androidApplication() and androidContext(), handed on to the real ones. */
package qf

import android.app.Application
import android.content.Context
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

object b_2 {
    fun f(scope: Scope): Application = scope.androidApplication()

    fun g(scope: Scope): Context = scope.androidContext()
}

fun Scope.f(): Application = androidApplication()

fun Scope.g(): Context = androidContext()
