/* Stands for the pager's beyond-bounds state in Compose foundation (internal there): it holds its arguments; only Compose's own pager uses it. */
package f0

class m_2(vararg val args: Any?)
