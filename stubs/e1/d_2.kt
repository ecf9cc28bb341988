/*
 * Stands for Compose's ComposableLambdaImpl (a compose-runtime internal): a composable lambda made
 * by composableLambdaInstance(key, tracked, block), holding its key, its block and whether it is tracked.
 */
package e1

class d_2(@JvmField val key: Int, @JvmField val block: Any?, @JvmField val tracked: Boolean)
