/* Stands for Compose foundation's OverscrollEffect as the internal pager reads it. */
package z

class d_2
