/* Stands for the pager's fling behavior in Compose foundation (internal there): it holds its arguments; only Compose's own pager uses it. */
package f0

class p0(vararg val args: Any?)
