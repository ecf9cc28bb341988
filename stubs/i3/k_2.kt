/* Stands for AndroidX concurrent-futures' SafeFuture (b = its delegate), a Future handed on to the delegate. */
package i3

import java.util.concurrent.Future

class k_2(@JvmField val completer: i_2, @JvmField val b: l_2 = l_2()) : Future<Any?> by b.f
