/* Stands for the pager's scrollable wrapper in Compose foundation (internal there): it holds its arguments; only Compose's own pager uses it. */
package f0

class n_2(vararg val args: Any?)
