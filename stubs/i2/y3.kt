/* Stands for the content lambda WrappedComposition composes (a compose-ui internal): its owner and content. */
package i2

class y3(@JvmField val owner: z3, @JvmField val content: Any?, @JvmField val kind: Int)
